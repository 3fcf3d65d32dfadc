/*
 * Listener for the open-group dialog: its share action asks the activity to open a group with the
 * intent's qid, or -1 when that extra is absent; invite does nothing.
 */
package com.wd.gjxbuying.ui.activity;

import android.app.Dialog;

import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;

class InviteCallback implements OnInvitePersonListener {
    final ShopInfoCallback owner;
    InviteCallback(ShopInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onInvite(Dialog dialog) {
    }

    @Override
    public void shareDialog() {
        owner.activity.openTeam(owner.activity.getIntent().getIntExtra("qid", -1));
    }
}
