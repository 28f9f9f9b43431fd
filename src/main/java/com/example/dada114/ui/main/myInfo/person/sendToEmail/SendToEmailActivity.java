/*
 * Shows a person's resume for the id passed in the launching intent and downloads its PDF into the
 * public Downloads folder. initParam reads the id, and initData styles the toolbar and asks the
 * view model to load the resume. The view model then drives the screen through three events in uc.
 * loadSirStatus picks the LoadSir page state, showDialog shows or hides a progress popup, and
 * showDownloadDialog hands a URL and file name to DownloadFileTask. That task fetches the file on
 * a background thread, writes it as a plain file below Android 10 or through MediaStore from
 * Android 10 on, and toasts the result.
 */
package com.example.dada114.ui.main.myInfo.person.sendToEmail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.dada114.BR;
import com.example.dada114.R;
import com.example.dada114.databinding.ActivitySendToEmailBinding;
import com.example.dada114.utils.AppExecutors;
import com.example.dada114.utils.StatusBarUtils;
import com.example.dada114.utils.callback.AnimateCallback;
import com.example.dada114.utils.callback.EmptyCallback;
import com.example.dada114.utils.callback.ErrorCallback;
import com.goldze.mvvmhabit.app.AppViewModelFactory;
import com.goldze.mvvmhabit.utils.PromptPopUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

/*
 * 模块作用： 简历预览
 *
 */
public class SendToEmailActivity extends BaseActivity<ActivitySendToEmailBinding, SendToEmailViewModel> {

    /**
     * Resume id from the "PerId" extra. It stays 0 when the intent has no extras, and loadData
     * then sends no PerId at all.
     */
    private int perId;
    private LoadService loadService;


    @Override
    public void initParam() {
        super.initParam();
        //得到跳转到该Activity的Intent对象
        Intent intent = getIntent();
        //得到传过来的数据
        Bundle bundle = intent.getExtras();
        // Extras can be absent, so perId keeps its default of 0 in that case.
        if (bundle != null) {
            perId = bundle.getInt("PerId", 0);
        }

    }

    @Override
    public SendToEmailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SendToEmailViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_send_to_email;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color2));
        //头部背景颜色
        binding.toolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color2));
        //返回按钮 背景
        binding.toolbar.ivBack.setImageResource(R.mipmap.nav_back_w);
        //绑定头部标题颜色
        binding.toolbar.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        //使用TitleBar控件
        viewModel.toolbarViewModel.setTitleText(getString(R.string.personcenter269));
        // initParam has already run, so perId holds the extra here. The response comes back as
        // loadSirStatus and, on success, showDownloadDialog events.
        viewModel.loadData(perId);
    }

    @Override
    public void initLoadSir() {
        super.initLoadSir();
        //往该Activity中添加LoadSir
        loadService = LoadSir.getDefault().register(binding.layout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                AppExecutors.getInstance().networkIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Before reloading, the page switches to the loading animation, posted
                        // through the network executor in the same way as the status observer
                        // below.
                        loadService.showCallback(AnimateCallback.class);
                    }
                });
                //重新获取简历
                viewModel.loadData(perId);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //切换视图
        viewModel.uc.loadSirStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // A raw Class is used because showCallback takes the callback type, not an
                // instance.
                Class callback;
                // Status codes map as 0 loading, 1 content, 2 error and 3 empty. For example, a
                // successful loadData sets 1 and a failed one sets 2. Any other code leaves
                // callback null.
                switch (integer) {
                    case 0: {
                        callback = AnimateCallback.class;
                        break;
                    }
                    case 1: {
                        callback = SuccessCallback.class;
                        break;
                    }
                    case 2: {
                        callback = ErrorCallback.class;
                        break;
                    }
                    case 3: {
                        callback = EmptyCallback.class;
                        break;
                    }
                    default: {
                        callback = null;
                        break;
                    }
                }

                // callback is assigned exactly once in the switch, so the anonymous Runnable can
                // capture it.
                AppExecutors.getInstance().networkIO().execute(new Runnable() {
                    @Override
                    public void run() {
                        loadService.showCallback(callback);
                    }
                });
            }
        });

        viewModel.uc.showDialog.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Code 0 shows the progress popup with the personcenter167 text, which sendClick
                // uses while sending the email. Code 1 dismisses the popup. Code 2 shows the
                // personcenter268 text, which DownloadFileTask uses. Other values do nothing.
                switch (integer) {
                    case 0: {
                        PromptPopUtil.getInstance().showProgress(SendToEmailActivity.this, getString(R.string.personcenter167)).show();
                        break;
                    }
                    case 1: {
                        PromptPopUtil.getInstance().dismissPop();
                        break;
                    }
                    case 2: {
                        PromptPopUtil.getInstance().showProgress(SendToEmailActivity.this, getString(R.string.personcenter268)).show();
                        break;
                    }
                }
            }
        });

        //执行下载
        viewModel.uc.showDownloadDialog.observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(@Nullable String[] objects) {
                // An AsyncTask instance can execute only once, so each download event gets a new
                // task.
                DownloadFileTask downloadFileTask = new DownloadFileTask();
                // objects[0] is the PDF URL and objects[1] is the file name, in the order loadData
                // builds the array.
                downloadFileTask.execute(objects);
            }
        });

    }


    /**
     * 内部类AsyncTask<String,Void,Boolean>
     * 第一个参数String类型  表示doInBackground传递数据的类型
     * 第二个参数Void类型    表示onProgressUpdate传递数据的类型
     * 第三个参数Boolean类型 表示onPostExecute传递回来的参数
     */
    public class DownloadFileTask extends AsyncTask<String, Void, Boolean> {
        /**
         * Each failure path in doInBackground sets this message, and onPostExecute toasts it when
         * the result is false.
         */
        private String errorMsg = "";

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the main thread, so the LiveEvent can be set directly. Code 2
            // shows the download progress popup.
            super.onPreExecute();
            // 下载开始前的准备工作
            viewModel.uc.showDialog.setValue(2);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // 解析传递过来的参数
            String fileUrl = strings[0];
            // This name serves as both the file name and the MediaStore display name. The view
            // model later looks up Downloads/<name> under the same name to open or share the file.
            String fileName = strings[1];
            boolean isSuccess = false;

            try {
                // 创建URL对象并打开连接
                URL url = new URL(fileUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                //设置请求方式
                connection.setRequestMethod("GET");
                //设置不输出数据
                connection.setDoOutput(false);
                //允许从服务器读取数据
                connection.setDoInput(true);
                connection.setConnectTimeout(10000); // 连接超时设置为10秒
                connection.setReadTimeout(30000);    // 读取超时设置为30秒
                // HttpURLConnection follows redirects only within the same protocol.
                connection.setInstanceFollowRedirects(true);
                // 添加用户代理(UA)
                connection.setRequestProperty("User-Agent", "Mozilla/5.0");

                connection.connect();

                // Only 200 counts as success. Any other status, for example 404, produces the
                // message "下载失败，服务器返回错误: 404".
                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // Below API 29 the file is written by path. From API 29 on it goes through
                    // MediaStore.Downloads.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // Android 10 以下
                        File downloadFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                fileName);
                        // An earlier download with the same name is removed so that the new
                        // content replaces it.
                        if (downloadFile.exists()) {
                            downloadFile.delete(); // 删除已存在的文件
                        }
                        FileOutputStream fos = new FileOutputStream(downloadFile);
                        InputStream input = connection.getInputStream();
                        // 缓冲区
                        byte[] data = new byte[1024];
                        int len = 0;
                        // read returns -1 at end of stream. Each pass copies up to 1024 bytes.
                        while ((len = input.read(data)) > 0) {
                            //一边读，一边写
                            fos.write(data, 0, len);
                        }
                        fos.close();
                        input.close();
                    } else {
                        // Android 10 及以上，使用 MediaStore API
                        InputStream inputStream = connection.getInputStream();
                        BufferedInputStream bis = new BufferedInputStream(inputStream);

                        // 删除已存在的文件
                        deleteExistingFile(fileName);

                        ContentResolver resolver = getApplication().getContentResolver();

                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
                        contentValues.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                        contentValues.put(MediaStore.Downloads.MIME_TYPE, "application/pdf");

                        // insert returns the content URI of the new Downloads row, or null if no
                        // row was created.
                        Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);

                        if (uri == null) {
                            errorMsg = "无法创建文件，可能文件已存在";
                            bis.close();
                            return false;
                        }

                        OutputStream outputStream = resolver.openOutputStream(uri);
                        if (outputStream != null) {
                            BufferedOutputStream bos = new BufferedOutputStream(outputStream);

                            byte[] buffer = new byte[1024];
                            int bufferLength;
                            // The loop copies until read returns -1 and flushes after each chunk.
                            while ((bufferLength = bis.read(buffer)) >= 0) {
                                bos.write(buffer, 0, bufferLength);
                                bos.flush();
                            }

                            bos.close();
                        } else {
                            errorMsg = "无法打开文件输出流";
                            bis.close();
                            return false;
                        }

                        bis.close();
                    }
                    // 下载成功
                    isSuccess = true;
                } else {
                    errorMsg = "下载失败，服务器返回错误: " + responseCode;
                }
            } catch (IOException e) {
                e.printStackTrace();
                errorMsg = "下载失败：" + e.getMessage();
            }
            // The result is true only once the whole body has been written through one of the two
            // branches.
            return isSuccess;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // 这里的aBoolean对应doInBackground执行完毕后返回的结果
            // 因此，在这个方法中做下载完成后的处理
            super.onPostExecute(aBoolean);
            // 关闭进度对话框
            viewModel.uc.showDialog.setValue(1);
            // 显示提示框
            if (aBoolean) {
                // 简历下载成功
                ToastUtils.showShort("简历下载成功，可以分享了");
            } else {
                ToastUtils.showShort(errorMsg);
            }
        }
    }


    //删除已存在文件
    private void deleteExistingFile(String fileName) {
        // On older devices this does nothing, because the file branch deletes the old file itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // 在 Android Q 及以上，使用 MediaStore 删除文件
                Uri deleteUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                String selection = MediaStore.Downloads.DISPLAY_NAME + "=?";
                String[] selectionArgs = new String[]{fileName};

                // Rows are matched by display name, so every entry with that name is removed.
                // Exceptions are printed and swallowed, so the download still goes on.
                getContentResolver().delete(deleteUri, selection, selectionArgs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The LoadService reference is released before the activity is torn down.
        loadService = null;
        super.onDestroy();
    }
}
