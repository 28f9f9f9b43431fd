/*
 * Backs the resume screen. It loads the resume metadata, exposes the name, update time and saved
 * email as bindable fields, and drives the activity through uc events. loadData fetches the name,
 * date and PDF URL, switches the page to content or error, and requests a download saved under the
 * resume name. previewClick and shareClick then find that file in Downloads by the same name.
 * sendClick checks the email, posts it with uid and rule, saves the address per user on success
 * and closes the screen. Both requests reuse one parameter map, which is cleared before each call.
 */
package com.example.dada114.ui.main.myInfo.person.sendToEmail;

import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.dada114.AppApplication;
import com.example.dada114.R;
import com.example.dada114.http.CallbackData;
import com.example.dada114.http.DataResponse;
import com.example.dada114.ui.main.login.advertising.bean.AdPic;
import com.example.dada114.ui.main.login.webView.WebViewActivity;
import com.example.dada114.utils.CommonDateUtil;
import com.goldze.mvvmhabit.data.DadaRepository;
import com.goldze.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/*
 * 模块作用： 简历预览
 *
 */
public class SendToEmailViewModel extends ToolbarViewModel<DadaRepository> {

    //请求参数
    private HashMap<String, Object> map = new HashMap<>();

    //简历地址
    private String pdfUrl;

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    //邮箱
    public ObservableField<String> emailValue = new ObservableField<>();

    //简历名称
    public ObservableField<String> nameValue = new ObservableField<>();

    //简历最后更新
    public ObservableField<String> createDataValue = new ObservableField<>();

    /**
     * Set once in the constructor: VISIBLE only when the user's rule is "1", otherwise INVISIBLE.
     */
    public ObservableField<Integer> showVisiable = new ObservableField<>(View.INVISIBLE);

    //日期格式
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");


    //发送邮箱命令
    public BindingCommand sendClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The empty check comes before the format check, and each failure toasts and returns
            // without any request.
            if (TextUtils.isEmpty(emailValue.get())) {
                //邮箱不能为空
                ToastUtils.showShort(R.string.personcenter163);
                return;
            }

            if (!RegexUtils.isEmail(emailValue.get())) {
                //您的邮箱格式不正确，请重新输入
                ToastUtils.showShort(R.string.personcenter165);
                return;
            }

            // The shared map may still hold PerId from loadData, so it is cleared before the three
            // email parameters are added.
            map.clear();
            map.put("uid", AppApplication.getInstance().getU_id());
            map.put("rule", AppApplication.getInstance().getRule());
            map.put("email", emailValue.get());

            addSubscribe(model.downPersonResume(map)
                    .compose(RxUtils.schedulersTransformer()) //线程调用
                    //请求开始时
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Code 0 shows the sending progress popup when the subscription
                            // starts.
                            uc.showDialog.setValue(0);
                        }
                    })
                    .subscribe(new Consumer<DataResponse>() {
                        @Override
                        public void accept(DataResponse response) throws Exception {
                            // The server message is toasted whenever one is present, whatever the
                            // status.
                            if (!TextUtils.isEmpty(response.getMsg())) {
                                ToastUtils.showShort(response.getMsg());
                            }
                            // The popup is closed before the status check, so it closes on both
                            // success and failure.
                            uc.showDialog.setValue(1);
                            if (response.getStatus() == 1) {
                                //下载简历成功
                                //本地保存邮箱地址
                                SPUtils.getInstance().put("email" + AppApplication.getInstance().getU_id(), emailValue.get());
                                // On success the whole screen closes.
                                finish();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            //发送失败，关闭进度框并提示
                            uc.showDialog.setValue(1);
                            ToastUtils.showShort("发送失败：" + throwable.getMessage());
                        }
                    }));
        }
    });

    //简历预览命令
    public BindingCommand previewClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // pdfUrl is set only after a successful loadData with data, so until then the click
            // does nothing.
            if (!TextUtils.isEmpty(pdfUrl)) {
                // On HarmonyOS the downloaded file is opened in a system viewer. Elsewhere a
                // WebView page is opened with pdfUrl appended as its pdf_url query value.
                if (CommonDateUtil.isHarmonyOS()) {
                    //鸿蒙系统 使用系统应用打开 pdf
                    openPdfWithSystemApp();
                } else {
                    Bundle bundle = new Bundle();
                    AdPic adPic = new AdPic();
                    adPic.setDetailsTitle(getApplication().getString(R.string.personcenter272));
                    adPic.setDetailsUrl("https://m.resume-host.example/wap/pdf?pdf_url=" + pdfUrl);
                    //拼接地址 跳转web页面 pdf 预览信息
                    bundle.putParcelable("adPic", adPic);
                    ActivityUtils.startActivity(bundle, WebViewActivity.class);
                }


            }
        }
    });

    //分享命令
    public BindingCommand shareClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // nameValue is set by loadData, and sharePdf needs it to locate the downloaded file.
            if (!TextUtils.isEmpty(nameValue.get())) {
                sharePdf();
            }
        }
    });


    public SendToEmailViewModel(@NonNull Application application, DadaRepository repository) {
        super(application, repository);

        // The rule is read once here, so showVisiable does not follow later rule changes.
        if (AppApplication.getInstance().getRule().equals("1")) {
            showVisiable.set(View.VISIBLE);
        } else {
            showVisiable.set(View.INVISIBLE);
        }
    }


    public void loadData(final int perId) {
        //是否有本地邮箱
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("email" + AppApplication.getInstance().getU_id()))) {
            emailValue.set(SPUtils.getInstance().getString("email" + AppApplication.getInstance().getU_id()));
        }

        map.clear();
        // A perId of 0 means no id was passed, and the request then goes out without PerId.
        if (perId != 0) {
            map.put("PerId", perId);
        }

        addSubscribe(model.getPdfPersonResume(map)
                .compose(RxUtils.schedulersTransformer()) //线程调用
                //请求开始时
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<DataResponse<CallbackData>>() {
                    @Override
                    public void accept(DataResponse<CallbackData> response) throws Exception {
                        TextUtils.isEmpty(response.getMsg());
                        if (response.getStatus() == 1) {
                            //释放状态切换
                            uc.loadSirStatus.setValue(1);
                            CallbackData callbackData = response.getData();
                            if (callbackData != null) {
                                //简历名称
                                String namePdf = callbackData.getName();
                                //赋值
                                nameValue.set(namePdf);
                                //简历更新时间
                                String createDate = callbackData.getCreate_date();
                                //赋值
                                createDataValue.set(getApplication().getString(R.string.personcenter274, createDate));
                                //pdf地址
                                pdfUrl = callbackData.getPdf_url();
                                //执行下载
                                uc.showDownloadDialog.setValue(new String[]{callbackData.getPdf_url(), nameValue.get()});
                            }
                        } else {
                            //获取简历失败，显示错误布局
                            uc.loadSirStatus.setValue(2);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //获取简历失败，显示错误布局
                        uc.loadSirStatus.setValue(2);
                    }
                }));
    }

    private void openPdfWithSystemApp() {
        File pdfFile;

        // Both branches build the same path, Downloads/<resume name>, where DownloadFileTask saved
        // the file.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            // Android 10 以下
            pdfFile = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    nameValue.get()
            );
        } else {
            // Android 10 及以上
            File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            pdfFile = new File(downloadDir, nameValue.get());
        }

        // A missing file means the download has not finished yet or did not succeed.
        if (!pdfFile.exists()) {
            ToastUtils.showShort("PDF 文件不存在，请稍等下载完成");
            return;
        }

        try {
            Uri pdfUri;

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pdfUri = FileProvider.getUriForFile(
                        AppApplication.getInstance().getApplicationContext(),
                        "com.example.dada114.fileProvider",
                        pdfFile
                );
            } else {
                pdfUri = Uri.fromFile(pdfFile);
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(pdfUri, "application/pdf");
            // The activity is started from the application context, which requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The read grant lets the receiving viewer open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // resolveActivity returns null when no installed app handles application/pdf, and a
            // toast is shown instead.
            if (intent.resolveActivity(AppApplication.getInstance().getPackageManager()) != null) {
                AppApplication.getInstance().startActivity(intent);
            } else {
                ToastUtils.showShort("没有找到可以打开 PDF 的应用");
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("打开 PDF 失败：" + e.getMessage());
        }
    }


    private void sharePdf() {
        File pdfFile;

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            // Android 10 以下
            pdfFile = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    nameValue.get()
            );
        } else {
            // Android 10 及以上
            File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            pdfFile = new File(downloadDir, nameValue.get());
        }

        if (!pdfFile.exists()) {
            ToastUtils.showShort("文件不存在，请先下载简历");
            return;
        }

        Uri pdfUri;

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pdfUri = FileProvider.getUriForFile(
                    AppApplication.getInstance().getApplicationContext(),
                    "com.example.dada114.fileProvider",
                    pdfFile
            );
        } else {
            pdfUri = Uri.fromFile(pdfFile);
        }

        // 构建分享 intent
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The URI is set as both data and EXTRA_STREAM, so receivers that read either one get the
        // file.
        shareIntent.setDataAndType(pdfUri, "application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
        // 添加ClipData
        shareIntent.setClipData(ClipData.newUri(getApplication().getContentResolver(), pdfFile.getName(), pdfUri));
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // 添加默认类别
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);

        // 创建选择器
        Intent chooser = Intent.createChooser(shareIntent, "分享简历到");
        // The chooser is also launched from the application context, so it needs NEW_TASK and
        // carries the same read grant.
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // 启动分享界面
        if (shareIntent.resolveActivity(AppApplication.getInstance().getPackageManager()) != null) {
            AppApplication.getInstance().startActivity(chooser);
        } else {
            ToastUtils.showShort(getApplication().getText(R.string.personcenter139));
        }
    }


    @Override
    protected void onCleared() {
        //ViewModel销毁
        super.onCleared();
        // The request map and PDF address are dropped when the ViewModel is cleared.
        if (map != null) {
            map.clear();
            map = null;
        }
        pdfUrl = null;
    }

    /**
     * Each field is a SingleLiveEvent, so a value set once is delivered once. The activity reads
     * loadSirStatus codes 0 to 3, showDialog codes 0 to 2, and showDownloadDialog as a {url, name}
     * array.
     */
    public class UIChangeObservable {
        //切换页面的空布局状态
        public SingleLiveEvent<Integer> loadSirStatus = new SingleLiveEvent<>();
        //加载进度显示
        public SingleLiveEvent<Integer> showDialog = new SingleLiveEvent<>();
        //加载下载框
        public SingleLiveEvent<String[]> showDownloadDialog = new SingleLiveEvent<>();
    }
}
