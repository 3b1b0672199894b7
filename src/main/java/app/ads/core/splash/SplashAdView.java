/*
 * Shows a splash ad inside a container supplied by the caller and runs its countdown. showAd
 * checks the material, inflates and binds the layout, fills the images and action text, replaces
 * the container content, calls onShow and sends reports. It then starts a CountdownTimer: each
 * tick updates the label and onProgress, and the finish hides the label, calls onClose and
 * reports. On the skip layout or the countdown label, a touch records its down and up coordinates,
 * and the up event calls onAdClick. That method launches, or downloads and installs, an app for
 * actionType 1, and opens targetUrl or the link page for types 2 to 4. The action button instead
 * clears the timer's queue and calls onSkip. bindViews also copies size and tracking values into
 * static AdConfig fields, which the link branch reads later.
 */
package app.ads.core.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.ResDrawables;
import app.ads.ResIds;
import app.ads.ResLayouts;
import app.ads.core.AdConfig;
import app.ads.core.data.bean.FullScreenResponse;
import app.ads.manager.AdManager;
import app.ads.manager.ErrorMessage;
import app.ads.manager.listener.FnFullListener;
import app.net.HttpClient;
import app.net.HttpManager;
import app.sdk.util.SdkUtils;
import app.stats.report.BenefitReporter;
import app.stats.report.DeviceInfo;
import app.stats.report.IncidentReporter;
import app.timer.CountdownTimer;

import com.talrirex.feiniao.ui.LinkActivity;

public class SplashAdView
{

  public View rootView;
  public FrameLayout container;
  public ImageView logoView;
  public TextView countdownView;
  public TextView actionButton;
  public ImageView imageView;
  public RelativeLayout skipLayout;
  public TextView skipText;
  public FullScreenResponse.AdMaterial adData;
  public FnFullListener callback;
  public  CountdownTimer timer;
  public Activity activity;
  /**
   * Static, and replaced on every showAd with a PlayerHandle for the newest view, so the last
   * shown splash stays reachable from it.
   */
  public  static AdActionListener actionListener;
  public void showAd(
    FullScreenResponse.AdMaterial adData,
    Activity activity,
    FrameLayout container,
    FnFullListener callback
                    )
  {

    // Both checks return before any field is set, so a rejected call leaves an earlier state
    // intact.
    if (adData == null)
    {

      if (callback != null)
      {

        callback.onError(new ErrorMessage(1005, "解析数据为空"));
      }
      return;
    }

    if ( adData.imageUrls == null || adData.imageUrls.size() == 0)
    {

      if (callback != null) callback.onError(new ErrorMessage(3001, "广告素材错误"));
      return;
    }
    // These must be set before bindViews, which reads container and adData.
    this.adData = adData;
    this.activity = activity;
    this.container = container;
    this.callback = callback;
    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
      Context.LAYOUT_INFLATER_SERVICE);

    rootView = inflater.inflate(ResLayouts.splashView, null);
    bindViews();
    // The cast truncates: a countdown of 4.7 gives 4 and 0.5 gives 0. Only an exact 0.0 is
    // replaced by the default of 5.
    int countdown = (int) adData.countdown;
    if (adData.countdown == 0.0F)
    {

      countdown = 5;
    }
    setCountdown(countdown);

    SdkUtils.logInfo("===>" + adData.imageUrls.get(0));
    // The first image URL goes into logoView, and iconUrl, when present, into imageView.
    SdkUtils.showImage(activity, adData.imageUrls.get(0), logoView);
    if (adData.iconUrl != null && !TextUtils.isEmpty(adData.iconUrl))
    {

      SdkUtils.showImage(activity, adData.iconUrl, imageView);
    }
    else
    {

      imageView.setImageResource(ResDrawables.defaultIcon);
    }
    skipLayout.setVisibility(View.VISIBLE);
    // Values outside 1 to 4 leave skipText with its layout text. Case 1 needs appInfo to be
    // non-null.
    switch (adData.actionType)
    {
      case 1:
        //下载
        if ( SdkUtils.isPackageInstalled(rootView.getContext(), adData.appInfo.packageName))
        {
          skipText.setText("打开第三方应用");
        }
        else
        {
          skipText.setText("点击下载应用");
        }
        break;
      case 2:
        //第三方跳转
        skipText.setText("跳转第三方链接");
        break;
      case 3:
        //第三方打开
        skipText.setText("打开第三方链接");
        break;
      case 4:
        //第三方领取
        skipText.setText("跳转领红包");
        break;
    }

    // Clears everything already in the container, including a splash shown earlier.
    container.removeAllViews();
    container.addView(rootView);
    if (callback != null)
    {

      callback.onShow();
    }
    // These are the container's current sizes; they are 0 if the container has not been laid out
    // yet.
    int width = container.getWidth();
    int height = container.getHeight();
    SdkUtils.logInfo("width:" + width + " height:" + height);
    // The third argument is 0 for actionType 1 and 1 for every other type; all touch records use
    // the same mapping.
    BenefitReporter.getInstance().reportClickEvent(width, height, this.adData.actionType == 1 ? 0 : 1, this.adData.trackingId, this.adData.trackingTag, this.adData.countdown);
    IncidentReporter.getInstance().reportIncident( 1, 2);
    timer = new CountdownTimer(countdown);
    timer.listener = new CountdownTimer.TickListener()
    {
      @Override
      public void onTick(long secondsLeft)
      {

        SplashAdView.this.setCountdown((int) secondsLeft);
        if (callback != null) callback.onProgress(secondsLeft);
      }

      @Override
      public void onFinish()
      {

        // Passing -1 takes setCountdown's negative branch, which empties and hides the label.
        SplashAdView.this.setCountdown(-1);
        if (SplashAdView.this.callback != null)
        {

          // Only signals the close; the view itself stays in the container.
          SplashAdView.this.callback.onClose();
        }
        int width = SplashAdView.this.container.getWidth();
        int height = SplashAdView.this.container.getHeight();

        BenefitReporter.getInstance().reportSceneEvent(width, height,
                                                       SplashAdView.this.adData.trackingId, SplashAdView.this.adData.trackingTag,
                                                       SplashAdView.this.adData.countdown
        );
        IncidentReporter.getInstance().reportIncident( 1, 4);
      }
    };
    timer.start();

    actionListener = new PlayerHandle(this);
  }

  /**
   * Needs rootView to be inflated and container and adData to be set first. The static AdConfig
   * values written here are overwritten by every splash.
   */
  @SuppressLint("ClickableViewAccessibility")
  public final void bindViews()
  {

    logoView = rootView.findViewById(ResIds.logoView);
    countdownView = rootView.findViewById(ResIds.tvProgress);
    actionButton = rootView.findViewById(ResIds.tvSkipApp);
    imageView = rootView.findViewById(ResIds.ivAd);
    skipLayout = rootView.findViewById(ResIds.rlSkipApp);
    skipText = rootView.findViewById(ResIds.tvDownloadApp);
    // Both touch listeners return true, which consumes every event, so the up event alone acts as
    // the click that calls onAdClick.
    skipLayout.setOnTouchListener((v, event) -> onSkipTouch(v, event));
    countdownView.setOnTouchListener((v, event) -> onProgressTouch(v, event));
    actionButton.setOnClickListener(v -> onActionClick(v));
    AdConfig.viewWidth = container.getWidth();
    AdConfig.viewHeight = container.getHeight();
    AdConfig.trackingId = this.adData.trackingId;
    AdConfig.trackingTag = this.adData.trackingTag;
    AdConfig.countdown = this.adData.countdown;

  }

  /**
   * The down event fills the down-position slots and puts -999 in the up slots; the up event does
   * the reverse. Any other action is consumed without a report.
   */
  private boolean onProgressTouch(View v, MotionEvent event)
  {

    SdkUtils.logInfo("===>mTvProgress" + event.getAction());
    switch (event.getAction())
    {


      case MotionEvent.ACTION_DOWN:
        //按下
      {
        //上报下
        BenefitReporter.getInstance().reportRecord(
          1,
          DeviceInfo.getInstance().screenWidth,
          DeviceInfo.getInstance().screenHeight,
          this.adData.actionType == 1 ? 0 : 1,
          event.getX(),
          event.getRawX(),
          event.getRawX(),
          event.getY(),
          event.getRawY(),
          event.getRawY(),
          -999,
          -999,
          -999,
          -999,
          -999,
          -999,
          event.getX(),
          event.getRawX(),
          -999,
          -999,
          this.adData.trackingId,
          this.adData.trackingTag,
          this.adData.countdown
                                                  );
      }
      break;
      case MotionEvent.ACTION_UP:
      {
        SdkUtils.logError("点击了下载");
        // onAdClick runs before the up record, so the record follows any navigation it starts, and
        // an exception from it skips the record.
        onAdClick();

        //上报下
        BenefitReporter.getInstance().reportRecord(
          1,
          DeviceInfo.getInstance().screenWidth,
          DeviceInfo.getInstance().screenHeight,
          this.adData.actionType == 1 ? 0 : 1,
          -999,
          -999,
          -999,
          -999,
          -999,
          -999,
          event.getX(),
          event.getRawX(),
          event.getRawX(),
          event.getY(),
          event.getRawY(),
          event.getRawY(),
          -999,
          -999,
          event.getY(),
          event.getRawY(),
          this.adData.trackingId,
          this.adData.trackingTag,
          this.adData.countdown
                                                  );


      }
      break;
    }
    return true;
  }

  /**
   * Same reporting and click behaviour as onProgressTouch; only the log text differs.
   */
  private boolean onSkipTouch(View v, MotionEvent event)
  {

    SdkUtils.logInfo("===>rlSkipApp" + event.getAction());
    switch (event.getAction())
    {


      case MotionEvent.ACTION_DOWN:
        //按下
      {
        //上报下
        BenefitReporter.getInstance().reportRecord(
          1,
          DeviceInfo.getInstance().screenWidth,
          DeviceInfo.getInstance().screenHeight,
          this.adData.actionType == 1 ? 0 : 1,
          event.getX(),
          event.getRawX(),
          event.getRawX(),
          event.getY(),
          event.getRawY(),
          event.getRawY(),
          -999,
          -999,
          -999,
          -999,
          -999,
          -999,
          event.getX(),
          event.getRawX(),
          -999,
          -999,
          this.adData.trackingId,
          this.adData.trackingTag,
          this.adData.countdown
                                                  );
      }
      break;
      case MotionEvent.ACTION_UP:
      {
        SdkUtils.logError("点击了下载");
        onAdClick();

        //上报下
        BenefitReporter.getInstance().reportRecord(
          1,
          DeviceInfo.getInstance().screenWidth,
          DeviceInfo.getInstance().screenHeight,
          this.adData.actionType == 1 ? 0 : 1,
          -999,
          -999,
          -999,
          -999,
          -999,
          -999,
          event.getX(),
          event.getRawX(),
          event.getRawX(),
          event.getY(),
          event.getRawY(),
          event.getRawY(),
          -999,
          -999,
          event.getY(),
          event.getRawY(),
          this.adData.trackingId,
          this.adData.trackingTag,
          this.adData.countdown
                                                  );


      }
      break;
    }
    return true;
  }

  /**
   * Clears every queued callback and message on the timer's handler before calling onSkip. The
   * view stays in the container.
   */
  private void onActionClick(View v)
  {

    if (timer != null)
    {

      timer.handler.removeCallbacksAndMessages(null);
    }
    if (callback != null)
    {

      callback.onSkip();
    }


  }

  /**
   * The null check lets this be called before bindViews. Any negative value hides the label, while
   * 0 still shows "0".
   */
  public final void setCountdown(int countdown)
  {

    if (countdownView != null)
    {

      if (countdown < 0)
      {

        countdownView.setText("");
        countdownView.setVisibility(View.GONE);
      }
      else
      {

        countdownView.setText(String.valueOf(countdown));
        countdownView.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * onClick always fires first, whatever the type. The incident report at the end runs for type 1,
   * for types 2 to 4 with an empty targetUrl, and for unknown types.
   */
  public final void onAdClick()
  {

    if (callback != null)
    {

      callback.onClick();
    }
    switch (adData.actionType)
    {

      case 1:
        //下载
        if (SdkUtils.isPackageInstalled(rootView.getContext(), adData.appInfo.packageName))
        {

          SdkUtils.launchApp(rootView.getContext(), adData.appInfo.packageName);
          BenefitReporter.getInstance().reportPlayStop(this.container.getWidth(), this.container.getHeight(), this.adData.trackingId, this.adData.trackingTag, this.adData.countdown);


        }
        else
        {

          // Posted to rootView so the toast runs on its UI thread. It reads appInfo.appName at
          // that time.
          rootView.post(this::showDownloadToast);
          BenefitReporter.getInstance().reportPlayReplay(this.container.getWidth(), this.container.getHeight(), this.adData.trackingId, this.adData.trackingTag, this.adData.countdown);
          // The file is named from the current time in milliseconds, so a time of 1000 gives
          // "1000.apk". The callbacks read container and adData from this object when they
          // complete, not when the download started.
          HttpManager.getClient().download(adData.targetUrl, System.currentTimeMillis() + ".apk", new HttpClient.DownloadListener()
          {

            @Override
            public void onSuccess(String filePath)
            {

              SdkUtils.logInfo("下载成功：" + filePath);
              SdkUtils.installApk(activity, filePath);
              BenefitReporter.getInstance().reportPlayEnd(SplashAdView.this.container.getWidth(), SplashAdView.this.container.getHeight(), SplashAdView.this.adData.trackingId, SplashAdView.this.adData.trackingTag, SplashAdView.this.adData.countdown);
              BenefitReporter.getInstance().reportPlaySkip(SplashAdView.this.container.getWidth(), SplashAdView.this.container.getHeight(), SplashAdView.this.adData.trackingId, SplashAdView.this.adData.trackingTag, SplashAdView.this.adData.countdown);

            }

            @Override
            public void onFailure(String error)
            {

              SdkUtils.logInfo("下载失败：" + error);
              BenefitReporter.getInstance().reportPlayResume(SplashAdView.this.container.getWidth(), SplashAdView.this.container.getHeight(), SplashAdView.this.adData.trackingId, SplashAdView.this.adData.trackingTag, SplashAdView.this.adData.countdown);
            }
          });
        }

        break;
      case 2:
        //第三方跳转
      case 3:
        //第三方打开
      case 4:
        //第三方领取
      {


        // For types 2 to 4 with a non-empty URL, an ACTION_VIEW intent is tried. When isOpenDpH5
        // is 1, the link page also opens 500 ms later on AdManager.handler. If startActivity
        // throws, the link page opens at once instead.
        if (!TextUtils.isEmpty(adData.targetUrl))
        {
          try
          {

            Intent intent=new Intent(Intent.ACTION_VIEW,  Uri.parse(adData.targetUrl));
            activity.startActivity(intent);
            // Reports use the static AdConfig copies instead of this instance's fields, so they
            // describe whichever splash ran bindViews last.
            BenefitReporter.getInstance().reportPlayPause(AdConfig.viewWidth, AdConfig.viewHeight, AdConfig.trackingId, AdConfig.trackingTag, AdConfig.countdown);
            if (adData.isOpenDpH5 == 1) {
              AdManager.handler.postDelayed(()-> openLinkPage(), 500);
            }


          }catch (Exception e) {
            openLinkPage();
            BenefitReporter.getInstance().reportPlayStart(AdConfig.viewWidth, AdConfig.viewHeight, AdConfig.trackingId, AdConfig.trackingTag, AdConfig.countdown);

          }
          // a handled link returns without the click incident report
          return;
        }
        else
        {

          openLinkPage();
        }
      }


      break;
    }
    IncidentReporter.getInstance().reportIncident(1, 3);
  }

  private void openLinkPage()
  {
    // Opens the link page for the ad's h5Url, with a fixed first argument of 1.
    LinkActivity.start(activity, 1, adData.h5Url);
  }


  private void showDownloadToast()
  {

    Toast.makeText(rootView.getContext(), "正在下载" + adData.appInfo.appName, Toast.LENGTH_SHORT).show();
  }

  /**
   * Has no methods; it only serves as the type of the static actionListener.
   */
  public interface AdActionListener {

  }

  /** What the link page reaches the shown splash by. */
  public static class PlayerHandle implements AdActionListener {
    /**
     * Holds a strong reference to the view, and through it to its activity and container.
     */
    public final SplashAdView view;

    public PlayerHandle(SplashAdView view) {
      this.view = view;
    }
  }
}
