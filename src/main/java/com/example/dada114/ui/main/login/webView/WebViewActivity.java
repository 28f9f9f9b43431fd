/*
 * Shows a web page passed in as an AdPic extra. It sets the title view from the ad's detail title
 * and loads the ad's detail URL into a WebView with JavaScript turned on.
 */
package com.example.dada114.ui.main.login.webView;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.dada114.R;
import com.example.dada114.ui.main.login.advertising.bean.AdPic;

/*
 * 模块作用： 网页详情
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // The caller must put a non-null AdPic under the key adPic, or the next line throws.
        AdPic adPic = getIntent().getParcelableExtra("adPic");
        //标题
        ((TextView) findViewById(R.id.tv_title)).setText(adPic.getDetailsTitle());
        //加载网页
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(adPic.getDetailsUrl());
    }
}
