package com.selderix.appmarket.ui.set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.DaoSession;
import com.selderix.appmarket.data.bean.UMSMessageBean;
import com.selderix.appmarket.data.bean.UMSMessageBeanDao;
import com.selderix.appmarket.data.db.DatabaseManager;
import com.selderix.appmarket.di.component.ActivityComponent;
import com.selderix.appmarket.ui.base.BaseFragment;
import com.selderix.appmarket.ui.home.MessageActivity;
import com.selderix.appmarket.ui.set.forcedownload.ForceDownloadActivity;
import com.selderix.appmarket.ui.set.setcenter.SetActivity;
import com.selderix.appmarket.ui.set.uninstall.UnInstallActivity;
import com.selderix.appmarket.ui.set.upgrade.UpgradeActivity;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.ToActivity;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import javax.inject.Inject;

/**
 * Settings tab. It shows login state and an unread-message dot, and opens the settings screens.
 */
public class SetFragment extends BaseFragment implements SetMvpView {
    @Inject
    SetMvpPresenter<SetMvpView> mPresenter;
    @BindView(R.id.login)
    ImageView ivLogin;
    //消息红点
    @BindView(R.id.red_p)
    ImageView ivRed;
    @BindView(R.id.message_iv)
    ImageView ivMessage;
    @BindView(R.id.tv_login_status)
    TextView tvLoginStatus;

    public static SetFragment newInstance() {
        SetFragment fragment = new SetFragment();
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set, container, false);
        ActivityComponent activityComponent = getActivityComponent();
        // Injection, view binding and presenter attach all depend on the activity component.
        // onResume and the click handler use what they set up.
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so login changes and messages read on other screens show on
        // return.
        super.onResume();
        //进入该界面显示是否登录
        mPresenter.isLogin();
        //显示消息红点
        DaoSession daoSession = DatabaseManager.getInstance().getDaoSession();
        UMSMessageBeanDao dao = daoSession.getUMSMessageBeanDao();
        QueryBuilder<UMSMessageBean> loadMore = dao.queryBuilder();
        // The dot shows when at least one stored message has IsRead false. With none it is GONE
        // and takes no space.
        List<UMSMessageBean> messageBeans = loadMore.where(UMSMessageBeanDao.Properties.IsRead.eq(false)).list();
        if (messageBeans.size() == 0) {
            //不显示红点
            ivRed.setVisibility(View.GONE);
        } else {
            //显示红点
            ivRed.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler for all listed ids. An id with no case does nothing here.
     */
    @OnClick({R.id.message_iv, R.id.login, R.id.update, R.id.uninstall, R.id.msg_center, R.id.set_center})
    void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.login:
                mPresenter.toLoginActivity();
                break;
            case R.id.message_iv:
                //跳转至消息界面
                ToActivity.toActivity(getBaseActivity(), MessageActivity.class);
                break;
            case R.id.update:
                //跳转至更新界面
                ToActivity.toActivity(getBaseActivity(), UpgradeActivity.class);
                break;
            case R.id.uninstall:
                // When uninstalling is disabled, a short toast appears instead of the uninstall
                // screen.
                if (AppUtil.isDisableUninstall()) {
                    Toast.makeText(getContext(), getString(R.string.disable_uninstall), Toast.LENGTH_SHORT).show();
                } else {
                    //跳转至卸载界面
                    ToActivity.toActivity(getBaseActivity(), UnInstallActivity.class);
                }
                break;
            case R.id.msg_center:
                //跳转至消息中心/强制下载界面
                ToActivity.toActivity(getBaseActivity(), ForceDownloadActivity.class);
                break;
            case R.id.set_center:
                //跳转至设置中心界面
                ToActivity.toActivity(getBaseActivity(), SetActivity.class);
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onDestroyView() {
        // Detach before the view is torn down, so the presenter stops holding this fragment.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Called by the presenter. Icon and label switch together so they always agree.
     */
    @Override
    public void showIsLoginImage(boolean isLogin) {
        if (isLogin) {
            //已登录
            ivLogin.setBackgroundResource(R.drawable.logined);
            tvLoginStatus.setText(R.string.logined);
        } else {
            //未登录
            ivLogin.setBackgroundResource(R.drawable.unlogin);
            tvLoginStatus.setText(R.string.unlogin);
        }
    }

}
