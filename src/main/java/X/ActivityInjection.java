/*
 * Static steps that wire a screen from the app component: one finds the component through the
 * application, others copy shared services into the screen's public fields, and one builds the
 * per-screen input tools. A screen's inject() calls them in turn, as AppScreen does: core fields
 * first, then shared state and base fields. The picker steps read fields that earlier steps set.
 */
package X;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import com.sytevan.App;
import com.sytevan.R;

/**
 * The injection steps that screens run from inject().
 */
public class ActivityInjection {
    public static ActivityComponent getActivityComponent(Activity activity) {
        // Casts the application to App, so this works only under that application class, and wraps
        // its component in a new ActivityComponent on each call.
        return new ActivityComponent(((App) activity.getApplication()).component);
    }

    public static void injectCoreFields(AppComponent appComponent, CoreActivity activity) {
        activity.workerExecutor = appComponent.workerExecutor;
        activity.localeManager = new LocaleManager(activity);
    }

    public static InputTools createSharedState(AppComponent appComponent, AppSubcomponent subcomponent, Activity activity) {
        return new InputTools((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    public static void injectBaseFields(AppComponent appComponent, AppSubcomponent subcomponent, BaseActivity activity, InputTools inputTools) {
        activity.emojiLoader = appComponent.emojiLoader;
        activity.systemServices = appComponent.systemServices;
        activity.globalUi = appComponent.globalUi;
        activity.featureFlags = appComponent.featureFlags;
        activity.environment = appComponent.environment;
        activity.preferences = appComponent.preferences;
        activity.inputTools = inputTools;
    }

    public static Toolbar getToolbar(Activity activity) {
        return (Toolbar) activity.findViewById(R.id.toolbar);
    }

    public static void injectDefaults(ContactSelectorActivity picker) {
        picker.rowLayout = R.layout.contact_picker_row;
    }

    public static void injectPickerFields(AppComponent appComponent, AppSubcomponent subcomponent, ContactSelectorActivity picker) {
        picker.contactStore = appComponent.contactStore;
    }

    public static void injectComponentFields(ActivityComponent component, AppComponent appComponent, ContactSelectorActivity picker) {
        // Reads picker.contactStore, so injectPickerFields must run first or this throws a
        // NullPointerException.
        picker.contacts = picker.contactStore.contacts;
    }
}
