/*
 * Logs in as the seeded user, taps the home screen's message icon, opens the first message in the
 * message centre and checks its detail. The seeded message record is fetched from the shared
 * MerchantServer state before any screen opens. That same JsonObject is read again after the
 * detail opens, so the test can see the server flip its read flag. AppFlow.next returns each newly
 * started activity, and AppFlow.await polls until a list row or the flag is ready.
 */
package com.ixdevo.unionpayment.merchant.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** From the home tab's message icon to the message centre, then a message's detail (which marks it read). */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void unreadSettlementMessageOpensFromCentre() {
        // The seed's unread settlement notice (seed type 1: the centre's first tab).
        JsonObject seeded = MerchantServer.shared().state().find("messages", "id", "MSG0001");
        Activity main = AppFlow.loginSeeded();
        main.findViewById(AppFlow.id("ivMessage")).performClick();
        FragmentActivity centre = (FragmentActivity) AppFlow.next();
        assertEquals(SystemMessageCenterActivity.class, centre.getClass());

        // The lookup is retried because the fragment and its rows appear only after the list
        // request answers. The resumed check picks the tab actually showing rather than another
        // tab's fragment kept by the fragment manager.
        RecyclerView list = AppFlow.await(() -> {
            for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
                if (f instanceof ItemSystemMessageCenterFragment && f.isResumed()) {
                    RecyclerView rv = ((ItemSystemMessageCenterFragment) f).binding.recyclerView;
                    // the first row once the list came (before that the list may show its loading or empty page)
                    return rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(AppFlow.id("tvMsgTitleImage")) != null ? rv : null;
                }
            }
            return null;
        });
        // The await above already proved that row 0 holds the title view, so the view is read here
        // without another null check.
        TextView title = list.getChildAt(0).findViewById(AppFlow.id("tvMsgTitleImage"));
        assertEquals(seeded.get("title").getAsString(), title.getText().toString());
        // The click must hit the row's root view, the same child the title was read from, so the
        // opened detail belongs to the seeded message.
        list.getChildAt(0).performClick();

        Activity detail = AppFlow.next();
        assertEquals(SystemMessageDetailActivity.class, detail.getClass());
        // This polls the record fetched at the start, so the server must update that object in
        // place when the detail is opened. Otherwise the wait never ends.
        AppFlow.await(() -> seeded.get("read").getAsBoolean());
        assertEquals(seeded.get("title").getAsString(), ((TextView) detail.findViewById(AppFlow.id("tvDetailTitle"))).getText().toString());
        assertEquals(seeded.get("content").getAsString(), ((TextView) detail.findViewById(AppFlow.id("tvDetailContent"))).getText().toString());
        assertTrue(seeded.get("read").getAsBoolean());
    }
}
