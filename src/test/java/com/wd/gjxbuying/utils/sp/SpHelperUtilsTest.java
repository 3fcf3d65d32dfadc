package com.wd.gjxbuying.utils.sp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpHelperUtilsTest {

    /** Login gate and flags: an unset key gives the caller's default, a put value comes back in the default's type. */
    @Test
    public void unsetKeysGiveDefaultsAndPutValuesComeBack() {
        SpHelperUtils sp = SpHelperUtils.getInstance();
        assertEquals("", sp.get("gtt_token", ""));
        assertEquals("android", sp.get("userhash", "android"));
        assertEquals(false, sp.get("isNewUser", false));
        assertEquals(true, sp.get("isNewUser", true));

        sp.put("gtt_token", "t0k3n");
        sp.put("isNewUser", true);
        sp.put("userprice", 30);
        assertEquals("t0k3n", sp.get("gtt_token", ""));
        assertEquals(true, sp.get("isNewUser", false));
        assertEquals("30", sp.get("userprice", "0"));

        sp.put("gtt_token", "");
        assertEquals("", sp.get("gtt_token", "x"));
    }
}
