/*
 * Implements the share listener with four callbacks that do nothing, so every share outcome is
 * ignored; it keeps only the outer listener passed to its constructor.
 */
package com.wd.gjxbuying.ui.activity;

import com.wd.gjxbuying.utils.share.ShareListener;

class TeamIncomeActivity$1$1 implements ShareListener {
   final TeamIncomeActivity$1 platformListener;

   TeamIncomeActivity$1$1(TeamIncomeActivity$1 platformListener) {
      this.platformListener = platformListener;
   }

   public void onShareSuccess(String message) {
   }

   public void onShareError(String message) {
   }

   public void onShareCancel(String message) {
   }

   public void onShareMy() {
   }
}
