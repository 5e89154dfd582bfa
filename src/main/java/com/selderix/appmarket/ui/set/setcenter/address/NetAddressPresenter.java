/*
 * Presenter for the network address screen. setAddress starts from the host and port held by
 * DataManager. It replaces each with the first line of IP.txt or PORT.txt on external storage when
 * that file exists and the line is not empty, then hands the pair to the view. saveAddress passes
 * new values to DataManager. Both methods do nothing unless a view is attached.
 */
package com.selderix.appmarket.ui.set.setcenter.address;

import android.os.Environment;
import android.text.TextUtils;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.inject.Inject;

@PerActivity
public class NetAddressPresenter<V extends NetAddressMvpView> extends BasePresenter<V>
        implements NetAddressMvpPresenter<V> {

    @Inject
    public NetAddressPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable){

        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void setAddress() {
        // With no view attached there is nowhere to show the result, so no file is read.
        if(!isViewAttached()){
            return;
        }

        String ip = getDataManager().getHost();
        String port = getDataManager().getPort();

        String path = Environment.getExternalStorageDirectory() + "/UhomeAppmarket/IP.txt";
        if(FileUtil.isExists(path)){
            //从文件读取地址
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(path));
                String url = bufferedReader.readLine();
                bufferedReader.close();
                // An empty or missing first line keeps the DataManager value, and read errors are
                // printed and also fall back to it.
                if(!TextUtils.isEmpty(url)) {
                    ip = url;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String path1 = Environment.getExternalStorageDirectory() + "/UhomeAppmarket/PORT.txt";
        if(FileUtil.isExists(path1)){
            //从文件读取端口
            try {
                FileReader fileReader = new FileReader(path1);
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                String url = bufferedReader.readLine();

                fileReader.close();
                bufferedReader.close();
                // Same rule as for the host. The port text is not checked for being numeric.
                if(!TextUtils.isEmpty(url)) {
                    port=url;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }



        getMvpView().showAddress(ip,port);
    }

    @Override
    public void saveAddress(String host, String port) {
        if(!isViewAttached()){
            return;
        }
        getDataManager().saveAddress(host,port);
    }

}
