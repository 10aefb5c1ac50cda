/*
 * Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2), which no registry serves:
 * a fragment without a view that asks for permissions and hears the answer.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int FIRST_REQUEST_CODE = 42;

    private final SparseArray<PublishSubject<Boolean>> pending = new SparseArray<>();
    /** Requests made before the fragment was added, asked in onCreate. */
    private final SparseArray<String[]> queued = new SparseArray<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    public RxPermissionsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        for (int i = 0; i < queued.size(); i++) {
            requestPermissions(queued.valueAt(i), queued.keyAt(i));
        }
        queued.clear();
    }

    /** Asks for these permissions; the observable emits whether all were granted. */
    Observable<Boolean> request(String[] permissions) {
        PublishSubject<Boolean> subject = PublishSubject.create();
        int requestCode = nextRequestCode;
        nextRequestCode = nextRequestCode >= 0xff ? FIRST_REQUEST_CODE : nextRequestCode + 1;
        pending.put(requestCode, subject);
        if (isAdded()) {
            requestPermissions(permissions, requestCode);
        } else {
            queued.put(requestCode, permissions);
        }
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishSubject<Boolean> subject = pending.get(requestCode);
        if (subject == null) {
            return;
        }
        pending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        subject.onNext(granted);
        subject.onComplete();
    }
}
