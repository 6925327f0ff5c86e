/*
 * Checks that the app's resource table and its generated view binding agree under Robolectric. A
 * fixed numeric id must resolve to the activity_welcome layout entry. The binding's fields must be
 * the same view objects that findViewById returns for the matching R.id values.
 */
package com.ixdevo.unionpayment.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import com.ixdevo.unionpayment.merchant.databinding.ActivityWelcomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The layouts that aapt built from src/main/res carry the ids of the given R.java. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void bindingInflatesLayoutWithGivenIds() {
        Context context = ApplicationProvider.getApplicationContext();
        // 2131493031 is activity_welcome in the first commit's R.java.
        assertEquals("activity_welcome", context.getResources().getResourceEntryName(2131493031));
        // Inflating with no parent gives a detached tree, and its root is enough for lookups
        // because both views sit under it.
        ActivityWelcomeBinding binding = ActivityWelcomeBinding.inflate(LayoutInflater.from(context));
        // assertSame compares identity, so a binding holding views from some other inflation would
        // fail here.
        assertSame(binding.tvNext, binding.getRoot().findViewById(R.id.tvNext));
        assertSame(binding.clAdContainer, binding.getRoot().findViewById(R.id.clAdContainer));
    }
}
