package app.lookup;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.sytevan.App;
import com.sytevan.businessdirectory.util.BaseGPSLocationManager;

import X.AbProps;
import X.AppComponent;
import X.ObservableValue;

/**
 * Gets the device's location for a screen: each value of steps is a step of the flow, which
 * ActionDispatcher (13) runs; actions from its dialogs and checks come back through onAction.
 */
public class LocationPermissionFlow {
    public final ObservableValue steps = new ObservableValue();
    public final BaseFragment fragment;
    public final LocationReadyCallback callback;
    public final BaseGPSLocationManager locationManager;
    public final PerfLogger perfLogger = new PerfLogger();
    public final LocationPrefs locationPrefs;
    public final AbProps abProps;
    public final PermissionState permissionState;
    public final PermissionPrompt permissionPrompt = new PermissionPrompt();
    public final ResultLauncher permissionLauncher;
    public final ResultLauncher settingsLauncher;

    public LocationPermissionFlow(BaseFragment fragment, LocationReadyCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
        Context context = fragment.requireContext();
        AppComponent component = ((App) context.getApplicationContext()).component;
        this.abProps = component.abProps;
        this.locationManager = new BaseGPSLocationManager(context);
        // The supplier calls getSharedPreferences on each read, so nothing is opened at
        // construction.
        this.locationPrefs = new LocationPrefs(() -> context.getSharedPreferences("location_prefs", Context.MODE_PRIVATE), abProps);
        this.permissionState = new PermissionState(context);
        // Request codes 1 and 2 are the ones onActivityResult checks, so they must stay in step
        // with it.
        this.permissionLauncher = new ResultLauncher(fragment, 1);
        this.settingsLauncher = new ResultLauncher(fragment, 2);
        // Subscribed last, after every field the steps rely on has been set.
        ActionDispatcher.subscribe(fragment, steps, this, 13);
    }

    /**
     * 1: the in-app prompt was accepted, so consent is kept and the permission step runs again;
     * 4: fetch with GPS; 5: fetch from the network; 9: open the system's location settings.
     */
    public void onAction(int action) {
        switch (action) {
            case 1:
                // apply() updates the value in memory at once and writes it to disk later, so the
                // rerun step already sees the consent.
                locationPrefs.prefs.get().edit().putBoolean("location_access_granted", true).apply();
                steps.setValue(3);
                return;
            // Action numbers are not step numbers: action 4 sets step 0, while action 5 sets step
            // 5.
            case 4:
                steps.setValue(0);
                return;
            case 5:
                steps.setValue(5);
                return;
            case 9:
                settingsLauncher.launch(null, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
            // Any other action is ignored.
            default:
        }
    }

    /**
     * The system's answer: once the permission (1) is granted the permission step runs again;
     * back from the location settings (2), the location is fetched with GPS when it is on, else
     * from the network.
     */
    public void onActivityResult(int requestCode) {
        // A permission that is still denied leaves request 1 with nothing to do, since the next
        // branch only handles request 2.
        if (requestCode == 1 && permissionState.hasPermission()) {
            steps.setValue(3);
        } else if (requestCode == 2) {
            // GPS is checked at the moment of return, so a user who left it off gets the network
            // fetch.
            onAction(locationManager.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? 4 : 5);
        }
    }
}
