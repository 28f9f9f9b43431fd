package com.example.dada114;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dada114.ui.main.myInfo.person.sendToEmail.SendToEmailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/*
 * Starts the app as a user would, in Robolectric against the running stand-in server (not part of the
 * default test run): opens the resume screen for -DperId as the user -Duid with -Drule, prints what it
 * shows, and with -Demail sends the resume there and opens the screen once more.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        // The defaults are user 101 with rule 1; perId defaults to 0.
        Host.signIn(System.getProperty("uid", "101"), System.getProperty("rule", "1"));
        SendToEmailActivity activity = print(Integer.getInteger("perId", 0));
        String email = System.getProperty("email");
        if (email != null) {
            // Children of R.id.layout by index: 0 name, 1 date, 2 email field, 3 send, 4 preview,
            // 5 share.
            LinearLayout content = activity.findViewById(R.id.layout);
            ((EditText) content.getChildAt(2)).setText(email);
            // The toast count is taken first, so the wait ends on the send's own toast and not an
            // earlier one.
            int toasts = ShadowToast.shownToastCount();
            content.getChildAt(3).performClick();
            Host.await(() -> ShadowToast.shownToastCount() > toasts);
            System.out.println("send: " + ShadowToast.getTextOfLatestToast() + (activity.isFinishing() ? " (screen closed)" : ""));
            // The screen is opened again to show what it holds after sending.
            print(Integer.getInteger("perId", 0));
        }
    }

    private static SendToEmailActivity print(int perId) throws InterruptedException {
        SendToEmailActivity activity = Host.open(perId);
        LinearLayout content = activity.findViewById(R.id.layout);
        System.out.println("title: " + ((TextView) activity.findViewById(R.id.tv_title)).getText());
        // The fields are not shown on the error layout, so only the error text is printed.
        if (Host.shown(activity, R.id.loadsir_error)) {
            System.out.println("shows the error layout: " + ((TextView) activity.findViewById(R.id.loadsir_error)).getText());
            return activity;
        }
        for (int i = 0; i < 3; i++) {
            System.out.println(new String[]{"name: ", "date: ", "email: "}[i] + ((TextView) content.getChildAt(i)).getText());
        }
        System.out.println("share button shown: " + (content.getChildAt(5).getVisibility() == View.VISIBLE));
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        return activity;
    }
}
