/*
 * Robolectric tests of the send-to-email screen against a ResumeServer started once per JVM. Each
 * test signs in as user 101 with rule 1 and opens the screen through Host for a resume id. It then
 * waits for background work by pumping the main looper. The checks cover content views, toasts,
 * dialogs, started intents, files in the public Downloads folder and the mails the server
 * recorded. In the content layout, children 0 to 2 show name, date and email, and children 3, 4
 * and 5 are the send, preview and share buttons.
 */
package com.example.dada114.ui.main.myInfo.person.sendToEmail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.dada114.Host;
import com.example.dada114.R;
import com.example.dada114.stub.ResumeServer;
import com.example.dada114.ui.main.login.advertising.bean.AdPic;
import com.example.dada114.ui.main.login.webView.WebViewActivity;
import com.huawei.system.BuildEx;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SendToEmailActivityTest {
    /**
     * Shared by all tests, so its address, published once as the dada.server property, stays
     * valid; a test that stops it must restart it on the same port.
     */
    private static ResumeServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks for any free port; the address actually taken is then published for the app.
        if (server == null) {
            server = new ResumeServer(0);
            System.setProperty("dada.server", server.address());
        }
        // Clearing the outbox keeps mails from earlier tests out of the assertions, and resetting
        // osBrand undoes tests that switch it.
        server.outbox.clear();
        BuildEx.osBrand = "android";
        Host.signIn("101", "1");
    }

    private static LinearLayout content(SendToEmailActivity activity) {
        return activity.findViewById(R.id.layout);
    }

    private static String text(SendToEmailActivity activity, int child) {
        return ((TextView) content(activity).getChildAt(child)).getText().toString();
    }

    private static File downloaded(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
    }

    /**
     * Checks the latest dialog by its message string and that it no longer shows; a dialog of
     * another type fails the cast.
     */
    private static void assertProgressClosed(int message) {
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(message), shadowOf(progress).getMessage());
        assertFalse(progress.isShowing());
    }

    // an app that takes a PDF, as the device would have one
    private static void installPdfApp(String action) throws Exception {
        // Registers an activity with a DEFAULT category and an application/pdf filter for the
        // given action, so an intent for a PDF resolves to it; tests that skip this reach the
        // no-app path.
        ComponentName app = new ComponentName("com.example.pdf", "com.example.pdf.PdfActivity");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/pdf");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    @Test
    public void opensWithToolbarTitleAndBackArrowClosesIt() throws Exception {
        SendToEmailActivity activity = Host.open(1);
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals(activity.getString(R.string.personcenter269), title.getText().toString());
        assertEquals(activity.getColor(R.color.white), title.getCurrentTextColor());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadsTheResumeWithTheSavedEmail() throws Exception {
        // The screen fills the email field from the value saved under email plus the user id, here
        // email101.
        SPUtils.getInstance().put("email101", "me@example.com");
        SendToEmailActivity activity = Host.open(1);
        assertTrue(content(activity).isShown());
        assertEquals("zhang_wei_resume.pdf", text(activity, 0));
        assertEquals(activity.getString(R.string.personcenter274, "2026-11-28 09:30"), text(activity, 1));
        assertEquals("me@example.com", text(activity, 2));
        // Share stays visible for rule 1.
        assertEquals(View.VISIBLE, content(activity).getChildAt(5).getVisibility());
    }

    @Test
    public void hidesShareForACompany() throws Exception {
        Host.signIn("101", "2");
        // Rule 2 hides share with INVISIBLE, keeping its space, rather than GONE.
        assertEquals(View.INVISIBLE, content(Host.open(1)).getChildAt(5).getVisibility());
    }

    @Test
    public void unknownResumeShowsTheErrorLayoutAndTapShowsLoadingAndAsksAgain() throws Exception {
        // Resume 99 is unknown to the server, so the error layout replaces the content.
        SendToEmailActivity activity = Host.open(99);
        assertFalse(content(activity).isShown());
        activity.findViewById(R.id.loadsir_error).performClick();
        // the loading layout is made when first shown; the answer to the new request shows the error again
        Host.await(() -> activity.findViewById(R.id.loadsir_loading) != null && Host.shown(activity, R.id.loadsir_error));
    }

    @Test
    public void shareBeforeTheResumeHasLoadedDoesNothing() {
        // Built without the PerId extra and without waiting for any load, so share has no file yet
        // and must start no activity.
        SendToEmailActivity activity = Robolectric.buildActivity(SendToEmailActivity.class).setup().get();
        content(activity).getChildAt(5).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void sendsTheResumeSavesTheEmailAndCloses() throws Exception {
        SendToEmailActivity activity = Host.open(1);
        ((EditText) content(activity).getChildAt(2)).setText("hr@example.com");
        content(activity).getChildAt(3).performClick();
        // A successful send ends by closing the screen, so waiting for isFinishing waits for the
        // whole request.
        Host.await(activity::isFinishing);
        assertProgressClosed(R.string.personcenter167);
        assertEquals("hr@example.com", server.outbox.get(0).to);
        assertEquals(1, server.outbox.get(0).perId);
        assertTrue(ShadowToast.showedToast("简历已发送到 hr@example.com"));
        // The sent address is saved for user 101, the key the screen reads to prefill the field.
        assertEquals("hr@example.com", SPUtils.getInstance().getString("email101"));
    }

    @Test
    public void sendClosesTheProgressAndToastsWhenTheServerIsDown() throws Exception {
        SendToEmailActivity activity = Host.open(1);
        // The port is kept so the finally block can restart the server where the dada.server
        // property already points.
        int port = new URL(server.address()).getPort();
        server.stop();
        try {
            ((EditText) content(activity).getChildAt(2)).setText("hr@example.com");
            int toasts = ShadowToast.shownToastCount();
            content(activity).getChildAt(3).performClick();
            Host.await(() -> ShadowToast.shownToastCount() > toasts);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("发送失败："));
            assertProgressClosed(R.string.personcenter167);
            // A failed send leaves the screen open.
            assertFalse(activity.isFinishing());
        } finally {
            server = new ResumeServer(port);
        }
    }

    @Test
    public void closingTheScreenWhileSendingClosesItsProgress() throws Exception {
        ActivityController<SendToEmailActivity> controller = Host.launch(1);
        ((EditText) content(controller.get()).getChildAt(2)).setText("hr@example.com");
        content(controller.get()).getChildAt(3).performClick();
        // Destroying the screen before the send's answer arrives must leave the latest dialog
        // dismissed.
        controller.pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void doesNotSendAnEmptyOrMalformedEmailNorForAUserWithoutResume() throws Exception {
        SendToEmailActivity activity = Host.open(1);
        // An empty field and then an address without a top-level domain each get their own toast,
        // and neither reaches the server.
        content(activity).getChildAt(3).performClick();
        Host.await(() -> ShadowToast.showedToast(activity.getString(R.string.personcenter163)));
        ((EditText) content(activity).getChildAt(2)).setText("hr@example");
        content(activity).getChildAt(3).performClick();
        Host.await(() -> ShadowToast.showedToast(activity.getString(R.string.personcenter165)));
        assertTrue(server.outbox.isEmpty());

        // u_id is changed without reopening the screen, so the refusal must come from a check made
        // at send time.
        SPUtils.getInstance().put("u_id", "999");
        ((EditText) content(activity).getChildAt(2)).setText("hr@example.com");
        content(activity).getChildAt(3).performClick();
        Host.await(() -> ShadowToast.showedToast("您还没有简历，请先创建简历"));
        assertTrue(server.outbox.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void downloadsThePdfIntoDownloads() throws Exception {
        // Opening a loaded resume starts the download by itself; Host.open returns only after its
        // toast.
        Host.open(1);
        assertTrue(ShadowToast.showedToast("简历下载成功，可以分享了"));
        assertProgressClosed(R.string.personcenter268);
        byte[] pdf = Files.readAllBytes(downloaded("zhang_wei_resume.pdf").toPath());
        // The first five bytes are the PDF header, and the length must equal what the server
        // serves for resume 1.
        assertEquals("%PDF-", new String(pdf, 0, 5, "US-ASCII"));
        try (InputStream served = new URL(server.address() + "pdf/1.pdf").openStream()) {
            assertEquals(served.readAllBytes().length, pdf.length);
        }
    }

    @Test
    public void downloadToastsTheServersError() throws Exception {
        SendToEmailActivity activity = Host.open(1);
        // Runs the download task directly on a file the server lacks; it must give the 404 toast
        // and leave no file behind.
        activity.new DownloadFileTask().execute(server.address() + "pdf/99.pdf", "missing.pdf");
        Host.await(() -> ShadowToast.showedToast("下载失败，服务器返回错误: 404"));
        assertFalse(downloaded("missing.pdf").exists());
    }

    @Test
    public void previewOpensTheWebPageOnceLoaded() throws Exception {
        // Before a resume has loaded, preview starts nothing.
        content(Host.open(99)).getChildAt(4).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        content(Host.open(1)).getChildAt(4).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The AdPic carries a fixed title string and a preview page URL whose pdf_url parameter is
        // the served PDF address.
        AdPic adPic = intent.getParcelableExtra("adPic");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.personcenter272), adPic.getDetailsTitle());
        assertEquals("https://m.resume-host.example/wap/pdf?pdf_url=" + server.address() + "pdf/1.pdf", adPic.getDetailsUrl());

        // Launching WebViewActivity with that same intent must show the title and load the URL.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(adPic.getDetailsTitle(), ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(adPic.getDetailsUrl(), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void previewOnHarmonyOpensTheDownloadedPdf() throws Exception {
        installPdfApp(Intent.ACTION_VIEW);
        // With the other osBrand value, preview opens the downloaded file through the file
        // provider instead of a web page.
        BuildEx.osBrand = "harmony";
        SendToEmailActivity activity = Host.open(1);
        content(activity).getChildAt(4).performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("content://com.example.dada114.fileProvider/download/zhang_wei_resume.pdf"), view.getData());

        // Once the file is deleted, preview must toast instead of starting a viewer.
        downloaded("zhang_wei_resume.pdf").delete();
        content(activity).getChildAt(4).performClick();
        Host.await(() -> ShadowToast.showedToast("PDF 文件不存在，请稍等下载完成"));
    }

    @Test
    public void sharesTheDownloadedPdfThroughTheFileProvider() throws Exception {
        installPdfApp(Intent.ACTION_SEND);
        content(Host.open(1)).getChildAt(5).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Share goes through a chooser whose inner SEND intent carries the file provider URI and a
        // read grant for the receiving app.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://com.example.dada114.fileProvider/download/zhang_wei_resume.pdf"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void shareToastsAMissingFileOrNoApp() throws Exception {
        SendToEmailActivity activity = Host.open(1);
        // With no PDF app installed the first tap gives the no-app toast; after the file is
        // deleted the missing-file toast follows.
        content(activity).getChildAt(5).performClick();
        Host.await(() -> ShadowToast.showedToast(activity.getString(R.string.personcenter139)));

        downloaded("zhang_wei_resume.pdf").delete();
        content(activity).getChildAt(5).performClick();
        Host.await(() -> ShadowToast.showedToast("文件不存在，请先下载简历"));
    }
}
