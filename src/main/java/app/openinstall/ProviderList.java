/*
 * Builds the list of data collectors to run from the settings. Device info is always included, and
 * SIM info unless the settings are limited. Full mode adds the app list, installed apps, location
 * and Wi-Fi collectors. A new list is returned on each call.
 */
package app.openinstall;

import android.content.Context;

import config.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class ProviderList implements CollectorSource {

    private final Context context;
    private final AppSettings settings;

    ProviderList(Context context, AppSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public List<Collector> getCollectors() {
        List<Collector> providers = new ArrayList<>();
        providers.add(new DeviceInfoCollector(context));
        // Limited and full mode are checked independently, so both flags true still adds the
        // full-mode collectors but leaves out SIM info.
        if (!settings.isLimited()) {
            providers.add(new SimInfoCollector(context));
        }
        if (settings.isFullMode()) {
            // Both app collectors share this single CollectorContext instance.
            CollectorContext collectorContext = new CollectorContext(context);
            providers.add(new AppListCollector(settings, collectorContext));
            providers.add(new InstalledAppsCollector(settings, collectorContext));
            providers.add(new LocationCollector(context, settings));
            providers.add(new WifiCollector(context, settings));
        }
        return providers;
    }
}
