package app.lookup;

import com.sytevan.businessdirectory.util.BaseGPSLocationManager;

/**
 * The end of a location settings check: the resolved action when location is on, else the
 * failed one.
 */
public class LocationSettingsListener {
    public final ResultLauncher settingsLauncher;
    public final BaseGPSLocationManager manager;
    public final Runnable resolvedAction;
    public final Runnable failedAction;

    public LocationSettingsListener(ResultLauncher settingsLauncher, BaseGPSLocationManager manager, Runnable resolvedAction, Runnable failedAction) {
        this.settingsLauncher = settingsLauncher;
        this.manager = manager;
        this.resolvedAction = resolvedAction;
        this.failedAction = failedAction;
    }

    /**
     * Runs exactly one of the two actions: the resolved one when location is on, otherwise the
     * failed one.
     */
    public void onComplete(boolean locationOn) {
        (locationOn ? resolvedAction : failedAction).run();
    }
}
