package com.example.dada114.ui.main.myInfo.person.sendToEmail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.example.dada114.Host;
import com.example.dada114.R;
import com.example.dada114.stub.ResumeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SendToEmailActivityTest {
    private static ResumeServer server;

    @Before
    public void setUp() throws IOException {
        if (server == null) {
            server = new ResumeServer(0);
            System.setProperty("dada.server", server.address());
        }
        Host.signIn("101", "1");
    }

    private SendToEmailActivity open(int perId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendToEmailActivity.class);
        intent.putExtra("PerId", perId);
        return Robolectric.buildActivity(SendToEmailActivity.class, intent).setup().get();
    }

    @Test
    public void opensWithToolbarTitleAndBackArrowClosesIt() {
        SendToEmailActivity activity = open(1);
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals(activity.getString(R.string.personcenter269), title.getText().toString());
        assertEquals(activity.getColor(R.color.white), title.getCurrentTextColor());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
