package com.brirefen.zbthz;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.brirefen.api.utils.RetrofitSetup;
import com.brirefen.api.utils.SPHelp;
import com.brirefen.base.BaseApp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ad.AdSettings;
import ad.RatingEntry;
import me.jessyan.autosize.AutoSizeConfig;

/**
 * Application class. The constructor installs the global SmartRefreshLayout header and footer
 * creators and the AutoSize adapt listener before onCreate runs.
 */
public final class App extends BaseApp {

    public static final int defaultFlag = 0;

    public App() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshCreator(9));
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshCreator(10));

        AutoSizeConfig.getInstance().setOnAdaptListener(new AutoSizeAdaptListener(15));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RetrofitSetup.baseUrl = "https://api.app.example/";
        // The start command and the tests point the API at the local stand-in server.
        RetrofitSetup.baseUrl = System.getProperty("zbthz.api.url", RetrofitSetup.baseUrl);

        // Read from the "setting" preferences. It is false when "is_visible_ad" was never written.
        AdSettings.enabled = SPHelp.getInstance().getContext().getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("is_visible_ad", false);

        String targetTimeStr = "2026-01-07";
        // The formatter is reused from utilcode's per-thread, per-pattern cache.
        SimpleDateFormat sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        // This stays -1 if parsing fails or returns null, and then the check below always sets
        // RatingEntry.isShow to true.
        long targetTimestamp = -1;
        try {
            // The string is parsed as midnight in the device's default time zone, so the cutoff
            // moment shifts with that zone.
            Date targetDate = sdf.parse(targetTimeStr);
            if (targetDate != null) {
                targetTimestamp = targetDate.getTime(); // 转换为时间戳
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        LogUtils.d("目标时间戳:", targetTimestamp);

        LogUtils.d("当前时间戳:", System.currentTimeMillis());

        // 判断目标时间是否已过
        if (targetTimestamp < System.currentTimeMillis()) {
            RatingEntry.isShow = true;
        }else{
            RatingEntry.isShow = false;
        }

    }
}
