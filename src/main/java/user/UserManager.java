package user;

import com.mibelia.tv.model.common.UserInfoModel;

/**
 * The signed-in user, kept for the app's life.
 */
public final class UserManager {
    public static final UserManager INSTANCE = new UserManager();

    private volatile UserInfoModel userInfo;

    private UserManager() {
    }

    /**
     * The signed-in user; an empty model while nobody is signed in.
     */
    public UserInfoModel getUserInfo() {
        UserInfoModel user = userInfo;
        return user == null ? new UserInfoModel() : user;
    }

    /**
     * Null signs the user out.
     */
    public void setUserInfo(UserInfoModel userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isLoggedIn() {
        return userInfo != null;
    }
}
