/* Stand-in for rxlifecycle2-components' RxFragmentActivity (the served components 2.2.2 need the old support library, so they are not on the class path). Nothing in this app extends it: BaseSubscribe and ProgressUtils only name it in overloads, so it only declares the LifecycleProvider members called there. */
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

public abstract class RxFragmentActivity extends FragmentActivity implements LifecycleProvider<ActivityEvent> {
}
