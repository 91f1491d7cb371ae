/*
 * Checks when screens receive their dependencies. A built but not yet created screen has nothing
 * injected, and create() injects it. Every AppScreen declared in the manifest, apart from four
 * named ones, injects on create. The index-based action callbacks inject the screen found at the
 * given index.
 */
package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.sytevan.biz.BusinessProfileExtraFieldsActivity;
import com.sytevan.calling.callhistory.CallLogActivity;
import com.sytevan.chatinfo.ListChatInfoActivity;
import com.sytevan.conversation.conversationrow.message.MessageDetailsActivity;
import com.sytevan.conversationslist.ArchivedConversationsActivity;
import com.sytevan.migration.transfer.ui.P2pTransferQrScannerActivity;
import com.sytevan.newsletter.ui.waitlist.NewsletterWaitListActivity;
import com.sytevan.product.newsletterenforcements.suspension.NewsletterSuspensionInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Set;

import X.AppScreen;

@RunWith(RobolectricTestRunner.class)
public class ScreenInjectionTest {
    @Test
    public void aScreenInjectsWhenItsContextIsReadyAndNotBefore() {
        // buildActivity only constructs the activity. Nothing is injected, and the executor stays
        // null until create() runs.
        ActivityController<ArchivedConversationsActivity> archived = Robolectric.buildActivity(ArchivedConversationsActivity.class);
        assertFalse(archived.get().injected);
        assertNull(archived.get().workerExecutor);
        archived.create();
        assertTrue(archived.get().injected);
        assertNotNull(archived.get().workerExecutor);
        assertNotNull(archived.get().featureFlags);

        ActivityController<NewsletterWaitListActivity> waitList = Robolectric.buildActivity(NewsletterWaitListActivity.class);
        assertFalse(waitList.get().injected);
        waitList.create();
        assertTrue(waitList.get().injected);
    }

    @Test
    public void everyDeclaredScreenRegistersItsOwnIndex() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // These four screens are left out of both the sweep and the count.
        Set<String> unregistered = Set.of(BusinessProfileExtraFieldsActivity.class.getName(), CallLogActivity.class.getName(),
                ListChatInfoActivity.class.getName(), MessageDetailsActivity.class.getName());
        int screens = 0;
        // GET_ACTIVITIES fills in the activities declared in the package manifest, and each one is
        // loaded by its class name.
        for (ActivityInfo info : packageManager.getPackageInfo("com.sytevan", PackageManager.GET_ACTIVITIES).activities) {
            Class<?> screen = Class.forName(info.name);
            if (AppScreen.class.isAssignableFrom(screen) && !unregistered.contains(info.name)) {
                // Only create() is run, since injection is expected at that step; start and resume
                // are not needed.
                AppScreen started = (AppScreen) Robolectric.buildActivity(screen.asSubclass(Activity.class)).create().get();
                // The activity name is the failure message, so a screen that doesn't inject is
                // named in the report.
                assertTrue(info.name, started.injected);
                screens++;
            }
        }
        // The count is exact: adding or removing an injected screen in the manifest changes this
        // number.
        assertEquals(100, screens);
    }

    @Test
    public void anIndexPastTheListIsTheLastScreenType() {
        P2pTransferQrScannerActivity scanner = Robolectric.buildActivity(P2pTransferQrScannerActivity.class).get();
        // The indices 120 here and -1 below still inject these two screens.
        new ActivityActionCallback(scanner, 120).onContextReady(scanner);
        assertTrue(scanner.injected);
        NewsletterSuspensionInfoActivity suspension = Robolectric.buildActivity(NewsletterSuspensionInfoActivity.class).get();
        new ScreenActionCallback(suspension, -1).onContextReady(suspension);
        assertTrue(suspension.injected);
        ArchivedConversationsActivity archived = Robolectric.buildActivity(ArchivedConversationsActivity.class).get();
        // Indices 50 and 0 resolve to screen types that an archived-conversations screen can't be
        // cast to, so the callback throws instead of injecting.
        assertThrows(ClassCastException.class, () -> new ActivityActionCallback(archived, 50).onContextReady(archived));
        assertThrows(ClassCastException.class, () -> new ScreenActionCallback(archived, 0).onContextReady(archived));
    }
}
