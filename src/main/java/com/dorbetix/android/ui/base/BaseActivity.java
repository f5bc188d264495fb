/*
 * The activity component is built lazily on first request, together with the one Realm instance
 * that its RepositoryModule hands to the repositories. That Realm lives until onDestroy. The
 * EventBus registration runs only from onStart to onStop, so sticky dialogs reach whichever
 * activity is started.
 */
package com.dorbetix.android.ui.base;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorbetix.android.R;
import com.dorbetix.android.alarm.di.AlarmModule;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.di.AppComponent;
import com.dorbetix.android.data.di.RepositoryModule;
import com.dorbetix.android.ui.adapters.di.AdaptersModule;
import com.dorbetix.android.ui.base.di.component.ActivityComponent;
import com.dorbetix.android.ui.base.di.component.DaggerActivityComponent;
import com.dorbetix.android.ui.base.di.module.BaseActivityModule;
import com.dorbetix.android.ui.dialogs.MessageDialog;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for every screen: builds the activity component, swaps fragments in R.id.container and
 * shows the message dialogs posted (sticky) on the EventBus.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Takes the concrete subclass name, so each screen logs under its own tag.
     */
    protected final String LOG_TAG = getClass().getSimpleName();

    private ActivityComponent activityComponent;
    /**
     * Stays null until getActivityComponent is first called, which is why onDestroy checks it
     * before closing.
     */
    private Realm realm;

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here delivers any sticky MessageDialog already posted, so a dialog sent
        // while no screen was started appears when one starts.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Unregistered before super.onStop so a stopped activity no longer receives events,
        // including new sticky dialogs.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Closes the instance the repositories were built on; anything still holding them after
        // this point works on a closed Realm.
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }

    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            // Opened only once per activity, because the null check above guards both the Realm
            // and the component.
            realm = Realm.getDefaultInstance();
            activityComponent = DaggerActivityComponent.builder()
                    .baseActivityModule(new BaseActivityModule(this))
                    .repositoryModule(new RepositoryModule(realm))
                    .adaptersModule(new AdaptersModule())
                    .alarmModule(new AlarmModule())
                    .appComponent(getAppComponent())
                    .build();
        }
        return activityComponent;
    }

    public AppComponent getAppComponent() {
        return ((DorbeTixApp) getApplication()).getAppComponent();
    }

    public void openFragment(Fragment fragment, boolean addToBackStack) {
        // Uses the fragment's class name both as its tag and as its back-stack entry name, so one
        // screen can be found or popped by class.
        String tag = getFragmentTag(fragment.getClass());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // commit is asynchronous and throws IllegalStateException if called after the activity's
        // state has been saved.
        transaction.commit();
    }

    protected String getFragmentTag(Class fragmentClass) {
        return fragmentClass.getName();
    }

    public void showMessage(int titleRes, int messageRes) {
        showMessage(getString(titleRes), getString(messageRes));
    }

    /**
     * A null listener on the OK button just dismisses the dialog.
     */
    public void showMessage(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * MessagingService posts its dialogs sticky; the started activity shows it once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageDialog(MessageDialog dialog) {
        // Removed before showing, so the next activity that registers does not show the same
        // dialog again.
        EventBus.getDefault().removeStickyEvent(dialog);
        dialog.show(getSupportFragmentManager(), MessageDialog.class.getName());
    }
}
