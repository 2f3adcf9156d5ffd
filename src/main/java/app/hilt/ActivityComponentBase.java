package app.hilt;

import com.mibelia.tv.modules.advert.AdvertInjector;
import com.mibelia.tv.modules.historycollection.HistoryCollectionInjector;
import com.mibelia.tv.modules.main.MainInjector;
import com.mibelia.tv.modules.search.SearchInjector;
import com.mibelia.tv.modules.settings.SettingsInjector;
import com.mibelia.tv.modules.splash.SplashInjector;
import com.mibelia.tv.modules.start.StartInjector;
import com.mibelia.tv.modules.videodetail.VideoDetailInjector;
import com.mibelia.tv.modules.webview.WebViewInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import components.ActivityComponentContract;
import factories.ViewModelFactoryComponents;
import generated.ActivityGeneratedComponentHolder;

/**
 * Multiple inheritance that records all annotated activity in every module
 */
public abstract class ActivityComponentBase implements ActivityComponentContract, ViewModelFactoryComponents.ViewModelFactoryEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityGeneratedComponentHolder, AdvertInjector, HistoryCollectionInjector, MainInjector, SearchInjector, SettingsInjector, SplashInjector, StartInjector, VideoDetailInjector, WebViewInjector {

}
