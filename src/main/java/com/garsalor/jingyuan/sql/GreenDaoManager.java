/*
 * Single access point for openControlBean rows. It wraps the DAO taken from the application's
 * DaoSession with load, channel lookup, insert-or-replace, update, list and delete-all calls.
 */
package com.garsalor.jingyuan.sql;

import com.garsalor.jingyuan.base.App;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class GreenDaoManager {

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile GreenDaoManager greenDaoManager ;
    private  openControlBeanDao openControlBeandao;

    //单例
    public static GreenDaoManager getInstance(){
        if (greenDaoManager == null){
            synchronized (GreenDaoManager.class){
                if (greenDaoManager == null){
                    greenDaoManager = new GreenDaoManager();
                }
            }
        }
        return greenDaoManager;
    }

    private GreenDaoManager(){
        // Runs once, on the first getInstance call, so App.getDaoSession() must already be set up
        // by then.
        openControlBeandao = App.getDaoSession().getOpenControlBeanDao();
    }


    public openControlBean getById(long id) {
        // Returns null when no row has this key.
        return openControlBeandao.load(id);
    }

    public openControlBean getByChannel(int gunid) {
        try {
            // A DaoException from the query is swallowed and reported as null, the same as no
            // match.
            openControlBean yhuser =  openControlBeandao.queryBuilder().where(openControlBeanDao.Properties.Channel.eq(gunid)).limit(1).unique();
            if ( yhuser != null)
                return yhuser;
        }
        catch (DaoException e){

        }
        return  null;
    }
    public int getChannelType(int gunid) {
       openControlBean  bean =  getByChannel(gunid);
        if ( bean != null){
            // Returns the matched row's id as an int, not its type field; 0 means no row has this
            // channel.
            return bean.getId().intValue();
        }
        return  0;
    }

    public void addBean(openControlBean yhuser){
        // A row with the same id is replaced, and a null id inserts a new row.
        openControlBeandao.insertOrReplace(yhuser);
    }
    public void updateBean(openControlBean yhuser){
        openControlBeandao.update(yhuser);
    }
    public List< openControlBean> getALL(){
        return openControlBeandao.loadAll();
    }
    public void deleteAll(){
        openControlBeandao.deleteAll();
    }
}
