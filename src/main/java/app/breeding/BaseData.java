/*
 * Refreshes locally stored reference data from the server. initSysConfig fetches the system config
 * and decides whether regions must be reloaded. initBaseRegionData replaces the Region table and
 * then caches the config, and initReasonData replaces the reason table. In each success callback
 * the server items are converted to DAO entities, every existing row is deleted and the new list
 * is inserted in one transaction. The config stored under "SYS_CONFIG" and the Region row count
 * together decide whether the next config fetch triggers a region reload.
 */
package app.breeding;

import android.content.Context;

import app.util2.KeyValueCache;
import g.app.dr.UP;
import g.app.dr.bean.BaseReasonBean;
import g.app.dr.bean.BaseRegionBean;
import g.app.dr.bean.SysConfigBean;
import g.app.dr.dao.BaseReasonDao;
import g.app.dr.dao.Region;
import g.app.dr.dao.RegionDao;
import g.app.dr.database.BaseReason;
import g.app.dr.database.BaseRegion;
import g.app.dr.database.SysConfig;
import app.util.GsonCallBack;
import utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseData {


    /**
     * Public entry passes no config, so a successful region load stores nothing under SYS_CONFIG.
     */
    public static void initBaseRegionData(Context context) {
        initBaseRegionData(context, null);
    }

    private static void initBaseRegionData(Context context, SysConfig config) {
        UP.getInstance().base_region(new GsonCallBack<BaseRegionBean>(context) {
            @Override
            public void onDoSuccess(BaseRegionBean baseBean) {
                // When the list is empty the existing rows are kept rather than cleared.
                if (!CommonUtils.isEmpty(baseBean.getD())) {
                    saveDatas(context, baseBean.getD());
                }
                // The config is cached after the save, whether or not the list was empty.
                if (null != config) {
                    KeyValueCache.getInstance(context).put("SYS_CONFIG", config);
                }
            }

            private void saveDatas(Context context, List<BaseRegion> list) {
                RegionDao regionDao = DaoUtil.getInstance(context).getDaoSession().getRegionDao();
                // Rows are converted before the delete, so a conversion error leaves the old rows
                // in place.
                List<Region> saveDatas = convertDatas(list);
                DaoUtil.deleteAll(regionDao);
                DaoUtil.insertInTx(regionDao, saveDatas);
            }

            private List<Region> convertDatas(List<BaseRegion> list) {
                ArrayList<Region> dataList = new ArrayList<>();
                for (BaseRegion data : list) {
                    dataList.add(app.util.CommonUtils.convert(data, Region.class));
                }
                return dataList;
            }
        });
    }

    /**
     * No version check here: each successful reply with a non-empty list replaces the whole reason
     * table.
     */
    public static void initReasonData(Context context) {
        UP.getInstance().base_reason(new GsonCallBack<BaseReasonBean>(context) {
            @Override
            public void onDoSuccess(BaseReasonBean baseBean) {
                if (!CommonUtils.isEmpty(baseBean.getD())) {
                    saveDatas(context, baseBean.getD());
                }
            }

            private void saveDatas(Context context, List<BaseReason> list) {
                BaseReasonDao baseReasonDao = DaoUtil.getInstance(context).getDaoSession().getBaseReasonDao();
                List<g.app.dr.dao.BaseReason> saveDatas = convertDatas(list);
                DaoUtil.deleteAll(baseReasonDao);
                DaoUtil.insertInTx(baseReasonDao, saveDatas);
            }

            private List<g.app.dr.dao.BaseReason> convertDatas(List<BaseReason> list) {
                ArrayList<g.app.dr.dao.BaseReason> dataList = new ArrayList<>();
                for (BaseReason data : list) {
                    dataList.add(app.util.CommonUtils.convert(data, g.app.dr.dao.BaseReason.class));
                }
                return dataList;
            }
        });
    }

    public static void initSysConfig(Context context) {
        UP.getInstance().sys_config(new GsonCallBack<SysConfigBean>(context) {
            @Override
            public void onDoSuccess(SysConfigBean baseBean) {
                if (null != baseBean.getD()) {
                    KeyValueCache cache = KeyValueCache.getInstance(context);
                    // A null result, meaning no stored config, forces a region reload below.
                    SysConfig dbConfig = (SysConfig) cache.get("SYS_CONFIG");
                    RegionDao regionDao = DaoUtil.getInstance(context).getDaoSession().getRegionDao();
                    long count = DaoUtil.count(regionDao);
                    // Example: a cached region_version of 3 and a server value of 4 reloads. Both
                    // at 4 with rows present just stores the new config. A count of 0 also covers
                    // a failed count, since DaoUtil.count returns 0 on error.
                    if (count == 0 || null == dbConfig || dbConfig.region_version() < baseBean.getD().region_version()) {
                        initBaseRegionData(context, baseBean.getD());
                    } else {
                        // When a reload is started, the config is stored only once the region
                        // download succeeds.
                        cache.put("SYS_CONFIG", baseBean.getD());
                    }
                }
            }
        });
    }
}
