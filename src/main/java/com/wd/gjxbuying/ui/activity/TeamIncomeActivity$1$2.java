/*
 * Passes the two bitmaps from the team code dialog into the activity's fields, then starts the
 * storage permission check that merges and saves them.
 */
package com.wd.gjxbuying.ui.activity;

import android.graphics.Bitmap;

import com.wd.gjxbuying.ui.dialog.TeamerCodeDialog;

class TeamIncomeActivity$1$2 implements TeamerCodeDialog.SavePhoto {
   final TeamIncomeActivity$1 platformListener;

   TeamIncomeActivity$1$2(TeamIncomeActivity$1 platformListener) {
      this.platformListener = platformListener;
   }

   public void save(Bitmap first, Bitmap second) {
      platformListener.this$0.ffbitmap = first;
      platformListener.this$0.ssbitmap = second;
      // The fields must be set before this call, because both permission branches read ffbitmap
      // and ssbitmap.
      platformListener.this$0.verifyStoragePermissions(platformListener.this$0);
   }
}
