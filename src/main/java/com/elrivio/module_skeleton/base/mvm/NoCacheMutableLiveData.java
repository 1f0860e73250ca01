/*
 * Counts every setValue and lets each wrapped observer through only when the count has moved past
 * what it last saw.
 */
package com.elrivio.module_skeleton.base.mvm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData that hands a value only to the observers that were there when it was set: an observer
 * added later does not get the last value again.
 */
public class NoCacheMutableLiveData<T> extends MutableLiveData<T> {
    private int mVersion;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // With one value already set, start is 1: LiveData's replay on registering is skipped (1 <
        // 1 fails), while the next setValue makes 2 and gets through.
        final int start = mVersion;
        super.observe(owner, new Observer<T>() {
            private int mSeen = start;

            @Override
            public void onChanged(T t) {
                if (mSeen < mVersion) {
                    mSeen = mVersion;
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        // Incremented before the super call that notifies observers, so they already see the new
        // count.
        mVersion++;
        super.setValue(value);
    }
}
