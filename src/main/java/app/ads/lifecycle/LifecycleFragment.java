/*
 * Relays each resume of the activity it is attached to on to a callback.
 */
package app.ads.lifecycle;

import androidx.fragment.app.Fragment;

import app.sdk.fragment.FragmentCallback;

/**
 * A view-less fragment that hands the host activity's resume to its callback.
 */
public class LifecycleFragment extends Fragment {

    private FragmentCallback callback;

    /**
     * The framework recreates fragments through this constructor. Such a fragment has no callback,
     * which is why onResume checks for null.
     */
    public LifecycleFragment() {
    }

    public LifecycleFragment(FragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callback != null) {
            callback.onResume();
        }
    }
}
