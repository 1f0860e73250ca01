/*
 * Drives the send-code button during a count-down. start() saves the button's label, disables the
 * button, and shows the seconds left once a second through a CountDownTimer, with the optional
 * listener told of start, each tick and the end. When the count ends or onDestroy cancels it,
 * reset() re-enables the button and puts the saved label back.
 */
package com.elrivio.module_common_fragment.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Count-down on the send-code button: after a code is sent the button shows the seconds left
 * (format, e.g. "%s秒") and can't be pressed again until the count ends.
 */
public class CountDownSmsUtil {
    private final Button mButton;
    private final String mFormat;
    private final int mSeconds;
    /**
     * Label saved by start(), so reset() can restore it after the count.
     */
    private CharSequence mText;
    /**
     * Running timer, or null when no count is active; onDestroy uses it to tell whether there is
     * anything to cancel.
     */
    private CountDownTimer mTimer;
    private CountdownListener mCountdownListener;

    public interface CountdownListener {
        void onStart();

        void onUpdate(int sec);

        void onFinish();
    }

    public CountDownSmsUtil(Activity activity, Button button, String format, int seconds) {
        mButton = button;
        mFormat = format;
        mSeconds = seconds;
    }

    public void setCountdownListener(CountdownListener countdownListener) {
        mCountdownListener = countdownListener;
    }

    public void start() {
        // Cancels any running count first, which also restores the button, so the label read next
        // is the original text rather than a count.
        onDestroy();
        mText = mButton.getText();
        mButton.setEnabled(false);
        mButton.setText(String.format(mFormat, mSeconds));
        if (mCountdownListener != null) {
            mCountdownListener.onStart();
        }
        // Runs for mSeconds seconds and ticks every second. The long multiply keeps the
        // millisecond total from overflowing int: for example, 60 gives 60000 ms.
        mTimer = new CountDownTimer(mSeconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the shown number does not drop a second early: 59400 ms left shows
                // 60, and 58999 ms shows 59.
                int sec = (int) Math.ceil(millisUntilFinished / 1000.0);
                mButton.setText(String.format(mFormat, sec));
                if (mCountdownListener != null) {
                    mCountdownListener.onUpdate(sec);
                }
            }

            @Override
            public void onFinish() {
                reset();
                if (mCountdownListener != null) {
                    mCountdownListener.onFinish();
                }
            }
        }.start();
    }

    /**
     * Stops the count and restores the button. It does nothing when no count is running, so
     * repeated calls change nothing.
     */
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            reset();
        }
    }

    /**
     * Re-enables the button with the label saved by start(). It runs both when the count finishes
     * and when it is cancelled.
     */
    private void reset() {
        mButton.setEnabled(true);
        mButton.setText(mText);
    }
}
