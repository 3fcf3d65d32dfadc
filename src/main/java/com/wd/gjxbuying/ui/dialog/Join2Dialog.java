/*
 * Shows the given records in a centered dialog and counts each entry's remaining seconds down
 * while the dialog is open. A background thread wakes once per second and posts an empty message.
 * The handler then decrements each positive entry of listTimer in place and passes the list to the
 * adapter. The thread starts in onCreate only when listTimer is non-empty, and it exits once
 * IS_TIMER is false. Tapping an entry dismisses the dialog and forwards that entry's position to
 * the Callback.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.gjxbuying.http.api.bean.Serch_Bean;
import com.wd.gjxbuying.ui.adapter.Join2Adapter;
import com.wd.gjxbuying.ui.callback.OnInvitePersonListener;

import java.util.List;

public class Join2Dialog extends Dialog {

    Join2Adapter mJoin2Adapter;
    private OnInvitePersonListener mOnInvitePersonListener;
    @BindView(R.id.rec_join)
    RecyclerView rec_join;
    Callback mCallback;

    View view;
    private Context mContext;
    /**
     * Seconds left for each entry. The list is shared with the caller and changed in place by the
     * handler on every tick.
     */
    private List<Integer> listTimer;
    private List<LuckUserlist_Bean.Data.InnerData> list;
    Serch_Bean.Data mlotteryBean = null;
    /**
     * Loop flag for the timer thread. Once it is false, the thread exits after its current sleep.
     */
    private boolean IS_TIMER = true;

    // Posts a tick to the handler once per second while the timer is running
    private Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {

            // The loop ends only after IS_TIMER turns false, which is checked once per second.
            // onStop sets it false when the dialog is dismissed or cancelled, and so do both
            // listener overrides below.
            while (IS_TIMER) {
                try {
                    Thread.sleep(1000);
                    handler.sendEmptyMessage(0);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


            }

        }
    });

    /**
     * Built with no Looper argument, so it uses the looper of the thread that constructs the
     * dialog. Ticks posted by the timer thread are handled on that thread, not on the timer
     * thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            for (int i = 0; i < listTimer.size(); i++) {
                // Entries already at zero stay at zero. For example, [3, 0, 1] becomes [2, 0, 0]
                // after one tick and [1, 0, 0] after the next.
                if (listTimer.get(i) > 0) {
                    int timer = listTimer.get(i) - 1;
                    listTimer.set(i, timer);
                }
            }
            // The adapter receives the same list object on every tick, not a copy.
            mJoin2Adapter.setTimer(listTimer);


        }
    };

    public Join2Dialog(Context mContext, List<LuckUserlist_Bean.Data.InnerData> list, List<Integer> listTimer,
                       Callback mcallback) {
        super(mContext, R.style.center_dialog);
        this.mContext = mContext;
        this.listTimer = listTimer;
        this.list = list;
        this.mCallback = mcallback;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog2_join);
        ButterKnife.bind(this);
        initWindow();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rec_join.setLayoutManager(manager);

        // The adapter reports the tapped position. The dialog dismisses itself first and then
        // passes that position to the caller's Callback.
        mJoin2Adapter = new Join2Adapter(mContext, list, new Join2Adapter.Callback() {
            @Override
            public void callback(int pos) {

                dismiss();
                mCallback.callback(pos);
            }
        });

        rec_join.setAdapter(mJoin2Adapter);
        // With no timers the thread is never started, so no ticks are posted.
        if (listTimer.size() > 0) {
            thread.start();
        }


    }

    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        IS_TIMER = false;
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // Registering a dismiss listener also ends the timer loop.
        IS_TIMER = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        IS_TIMER = false;
    }

    /**
     * Centers the window, stretches it to the full width, and sets its height to wrap its content.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    /**
     * Receives the position of the tapped entry, after the dialog has been dismissed.
     */
    public interface Callback {
        void callback(int pos);
    }
}
