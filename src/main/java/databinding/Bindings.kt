/*
 * Declares 34 binding classes, each passing an optional DataBindingComponent and the inflated root
 * straight to ViewDataBinding. DataBindingTest derives each class name from a layout file name by
 * splitting on underscores, capitalising each part and appending Binding. For example,
 * video_detail_full_player_top_bar becomes VideoDetailFullPlayerTopBarBinding, and
 * webview_activity becomes WebviewActivityBinding. Renaming a layout therefore means renaming its
 * class here, or that test fails.
 */
package databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

// One binding a layout: each holds its layout's inflated root.

class ActivityBaseBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

/**
 * The component argument may be null: DataBindingTest builds every binding through the mapper with
 * a null component.
 */
class AdvertImgActivityBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class AppQrCodeDialogBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class CollectionFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class FragmentBaseBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class HistoryCollectionActivityBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class HistoryFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class LoginFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

/**
 * The mapper picks a class from the root's tag, such as layout/webview_activity_0. Asking for
 * main_activity with a webview_activity root throws IllegalArgumentException instead of building
 * this class.
 */
class MainActivityBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class MineFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class RecommendContentFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class RegActiveFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class RegFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class SearchActivityBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class SettingsActivityBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class SplashActivityBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class StartAdvertActivityBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class TypeContentFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

/**
 * VideoDetailActivity's binding type; that activity passes R.layout.video_detail_activity, so the
 * layout name and this class must match by the naming rule.
 */
class VideoDetailActivityBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

/**
 * Four classes share this prefix: the bottom control bar itself and its Player, Rate and Section
 * parts, each with its own layout.
 */
class VideoDetailFullPlayerBottomControlBarBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class VideoDetailFullPlayerBottomControlBarPlayerBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class VideoDetailFullPlayerBottomControlBarRateBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class VideoDetailFullPlayerBottomControlBarSectionBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

/**
 * The full-player error, loading and no-permission views each have a normal-player counterpart
 * near the end of the list, one class per layout.
 */
class VideoDetailFullPlayerErrorViewBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class VideoDetailFullPlayerLoadingViewBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class VideoDetailFullPlayerNoPermissionViewBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class VideoDetailFullPlayerProcessBarBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class VideoDetailFullPlayerTopBarBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class VideoDetailNormalChangePlayerDialogBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class VideoDetailNormalPlayerBottomBarBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class VideoDetailNormalPlayerErrorViewBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class VideoDetailNormalPlayerLoadingViewBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

class VideoDetailNormalPlayerNoPermissionViewBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)

/**
 * WebViewActivity's binding type, used with R.layout.webview_activity. The class and the activity
 * differ in case because the layout name has no underscore inside webview.
 */
class WebviewActivityBinding(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root)
