/*
 * Exposes the AXS SDK user's authorization state as LiveData.
 */
package com.belravel.nba.mobile.AXS;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belrelia.sdk.core.AXSSDK;
import com.belravel.common.android.util.DLog;

public class AXSLauncherViewModel extends ViewModel {

    private String TAG = AXSLauncherViewModel.class.getSimpleName();
    private MutableLiveData<Boolean> authorized;

    /**
     * Whether the user is authorized in the AXS SDK
     */
    public LiveData<Boolean> isUserAuthorized() {
        DLog.v(TAG, "Check authorized value");
        // The LiveData is created and filled only on the first call. Later calls return the same
        // object without asking the SDK again, so it keeps the state read at that first call.
        // setValue must run on the main thread; postValue queues a second delivery.
        if (authorized == null) {
            authorized = new MutableLiveData<>();
            authorized.setValue(AXSSDK.getUser().isAuthorized());
            authorized.postValue(AXSSDK.getUser().isAuthorized());
        }
        return authorized;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Log.d(TAG, "on cleared called");
    }
}
