package com.example.dada114;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.example.dada114.ui.main.myInfo.person.sendToEmail.SendToEmailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/*
 * Stands in for what is around the app in Robolectric: the user that the larger app's sign-in stores,
 * the device's external storage with its public Downloads folder, and its MediaStore.
 */
public class Host {
    private static Path storage;

    public static void signIn(String uid, String rule) {
        // Earlier preferences are cleared, so keys such as saved emails do not carry over between
        // runs.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("u_id", uid);
        SPUtils.getInstance().put("rule", rule);
        try {
            // The directory is created once and reused by every later sign-in in the same JVM.
            if (storage == null) {
                storage = Files.createTempDirectory("external-storage");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // on a device the public Downloads folder lies in the external storage
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // Registers MediaStoreProvider under the MediaStore authority, so the app's Downloads
        // inserts become files in the storage directory.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    // opens the resume screen as a launch with {"PerId": perId} does, and waits until it shows the error
    // layout or the download of the loaded resume has ended with a toast
    public static SendToEmailActivity open(int perId) throws InterruptedException {
        return launch(perId).get();
    }

    // the same, handing back the controller that drives the screen's lifecycle
    public static ActivityController<SendToEmailActivity> launch(int perId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendToEmailActivity.class);
        intent.putExtra("PerId", perId);
        // The toast count is taken before launch, so only a toast from this launch ends the wait.
        int toasts = ShadowToast.shownToastCount();
        ActivityController<SendToEmailActivity> controller = Robolectric.buildActivity(SendToEmailActivity.class, intent).setup();
        await(() -> shown(controller.get(), R.id.loadsir_error) || ShadowToast.shownToastCount() > toasts);
        return controller;
    }

    public static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    // runs the main looper until the background work has handed back what was waited for
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Waits at most 500 rounds of 10 ms sleep, about 5 seconds plus idle time, before failing.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling the main looper runs the callbacks that background threads have posted to it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
