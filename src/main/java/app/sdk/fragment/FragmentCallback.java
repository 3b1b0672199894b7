/*
 * LifecycleFragment calls onResume each time its activity resumes.
 */
package app.sdk.fragment;

/**
 * Lifecycle events of the host activity, seen through a LifecycleFragment.
 */
public interface FragmentCallback {
    void onResume();
}
