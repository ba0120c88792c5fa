/*
 * Keeps app flags and game lists as delegated properties, plus an in-memory map of VIP time beans.
 * Each property is backed by an SPDelegate built from a default value, a class, an optional key,
 * the name "default_sp" and a Gson type. Every accessor forwards to its delegate's getValue or
 * setValue with the KProperty at a fixed index of $$delegatedProperties. Entries 0 to 4 have
 * static accessors passing INSTANCE. Entries 5 to 11 have instance accessors passing this, so
 * callers reach them through LocalSave.INSTANCE.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import text.StringBuilders;

import com.google.gson.reflect.TypeToken;
import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord;
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The array order and the index used in each accessor must stay in step. Adding a property means
 * appending its reference and using the new index in both its getter and setter, and reordering
 * would hand delegates the wrong property.
 */
public final class LocalSave {
    /**
     * 各委托属性对应的属性引用
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{
            new MutablePropertyReference0Impl(LocalSave.INSTANCE, LocalSave.class, "isFirstIn", "isFirstIn()Z", 0),
            new MutablePropertyReference0Impl(LocalSave.INSTANCE, LocalSave.class, "isFinishGuide", "isFinishGuide()Z", 0),
            new MutablePropertyReference0Impl(LocalSave.INSTANCE, LocalSave.class, "isGetFinishGuideVip", "isGetFinishGuideVip()Z", 0),
            new MutablePropertyReference0Impl(LocalSave.INSTANCE, LocalSave.class, "collectList", "getCollectList()Ljava/util/List;", 0),
            new MutablePropertyReference0Impl(LocalSave.INSTANCE, LocalSave.class, "gameRecordList", "getGameRecordList()Ljava/util/List;", 0),
            new MutablePropertyReference1Impl(LocalSave.class, "todayInMotionCenter", "getTodayInMotionCenter()Z", 0),
            new MutablePropertyReference1Impl(LocalSave.class, "inMotionCenter", "getInMotionCenter()Z", 0),
            new MutablePropertyReference1Impl(LocalSave.class, "firstGuideFinish", "getFirstGuideFinish()Z", 0),
            new MutablePropertyReference1Impl(LocalSave.class, "firstReportLanguage", "getFirstReportLanguage()Z", 0),
            new MutablePropertyReference1Impl(LocalSave.class, "firstReportInLanguage", "getFirstReportInLanguage()Z", 0),
            new MutablePropertyReference1Impl(LocalSave.class, "todayInScroll", "getTodayInScroll()Z", 0),
            new MutablePropertyReference1Impl(LocalSave.class, "todayInScrollBottom", "getTodayInScrollBottom()Z", 0)};
    public static final LocalSave INSTANCE = new LocalSave();

    private LocalSave() {
    }

    /**
     * 是否第一次进入app
     */
    private static final ReadWriteProperty isFirstIn$delegate = new SPDelegate(Boolean.TRUE, Boolean.class, null, "default_sp", new TypeToken<Boolean>() {
    }.getType());
    /**
     * TRUE is passed as this delegate's default, while the other flags pass FALSE.
     */
    public static final boolean isFirstIn() {
        return (Boolean)isFirstIn$delegate.getValue(INSTANCE, $$delegatedProperties[0]);
    }

    public static final void setFirstIn(boolean value) {
        isFirstIn$delegate.setValue(INSTANCE, $$delegatedProperties[0], value);
    }
    public static void isFirstIn$annotations() {
    }

    /**
     * 是否完成引导
     */
    private static final ReadWriteProperty isFinishGuide$delegate = new SPDelegate(Boolean.FALSE, Boolean.class, null, "default_sp", new TypeToken<Boolean>() {
    }.getType());
    /**
     * Kept apart from getFirstGuideFinish, which has its own delegate at index 7, so setting one
     * leaves the other unchanged.
     */
    public static final boolean isFinishGuide() {
        return (Boolean)isFinishGuide$delegate.getValue(INSTANCE, $$delegatedProperties[1]);
    }

    public static final void setFinishGuide(boolean value) {
        isFinishGuide$delegate.setValue(INSTANCE, $$delegatedProperties[1], value);
    }
    public static void isFinishGuide$annotations() {
    }

    /**
     * 是否已领取过引导完成福利
     * true：已领取
     * false：未领取
     */
    private static final ReadWriteProperty isGetFinishGuideVip$delegate = new SPDelegate(Boolean.FALSE, Boolean.class, null, "default_sp", new TypeToken<Boolean>() {
    }.getType());
    public static final boolean isGetFinishGuideVip() {
        return (Boolean)isGetFinishGuideVip$delegate.getValue(INSTANCE, $$delegatedProperties[2]);
    }

    public static final void setGetFinishGuideVip(boolean z) {
        isGetFinishGuideVip$delegate.setValue(INSTANCE, $$delegatedProperties[2], z);
    }
    public static void isGetFinishGuideVip$annotations() {
    }

    /**
     * 收藏列表
     */
    private static final ReadWriteProperty collectList$delegate = new SPDelegate(new ArrayList(), List.class, null, "default_sp", new TypeToken<List<BrowseGameRecord>>() {
    }.getType());
    /**
     * The anonymous TypeToken subclass keeps List<BrowseGameRecord> available at run time despite
     * erasure, which Gson needs to rebuild the elements; List.class alone would not carry the
     * element type. The result is cast from a raw List without a check.
     */
    public static final List<BrowseGameRecord> getCollectList() {
        return (List) collectList$delegate.getValue(INSTANCE, $$delegatedProperties[3]);
    }

    public static final void setCollectList(List<BrowseGameRecord> list) {
        collectList$delegate.setValue(INSTANCE, $$delegatedProperties[3], list);
    }
    public static void getCollectList$annotations() {
    }

    /**
     * 游戏记录
     */
    private static final ReadWriteProperty gameRecordList$delegate = new SPDelegate(new ArrayList(), List.class, null, "default_sp", new TypeToken<List<BrowseGameRecord>>() {
    }.getType());
    /**
     * Same storage scheme as getCollectList, with its own delegate and index 4, so the two lists
     * are stored independently.
     */
    public static final List<BrowseGameRecord> getGameRecordList() {
        return (List) gameRecordList$delegate.getValue(INSTANCE, $$delegatedProperties[4]);
    }

    public static final void setGameRecordList(List<BrowseGameRecord> list) {
        gameRecordList$delegate.setValue(INSTANCE, $$delegatedProperties[4], list);
    }
    public static void getGameRecordList$annotations() {
    }

    // VIP时间戳本地存放
    private static ConcurrentHashMap<Long, SmVipTimeBean> smVipTimeBean = new ConcurrentHashMap();
    /**
     * Returns the live map itself, so changes made through it affect every later lookup and add.
     */
    public static final ConcurrentHashMap<Long, SmVipTimeBean> getSmVipTimeBean() {
        return smVipTimeBean;
    }

    /**
     * Replaces the whole map, so later adds and lookups use the new instance. Passing null makes
     * addVipTimeBean and a non-null getVipTimeBean lookup throw NullPointerException.
     */
    public static final void setSmVipTimeBean(ConcurrentHashMap<Long, SmVipTimeBean> concurrentHashMap) {
        smVipTimeBean = concurrentHashMap;
    }
    public static void getSmVipTimeBean$annotations() {
    }

    /**
     * A second add with the same key replaces the earlier bean. ConcurrentHashMap rejects null
     * values, so a null bean throws NullPointerException.
     */
    public static final void addVipTimeBean(long key, SmVipTimeBean bean) {
        smVipTimeBean.put(Long.valueOf(key), bean);
    }

    /**
     * A null key returns null before reaching the map, because ConcurrentHashMap.get throws on
     * null keys. An absent key also yields null.
     */
    public static final SmVipTimeBean getVipTimeBean(Long key) {
        if (key != null) {
            SmVipTimeBean bean = smVipTimeBean.get(Long.valueOf(key.longValue()));
            if (bean != null) {
                return bean;
            }
        }
        return null;
    }


    /**
     * 今日是否进入过动效中心，false：没有，true：今日进入过
     * <p>
     * key 按天区分
     */
    private static final ReadWriteProperty todayInMotionCenter$delegate = new SPDelegate(Boolean.FALSE, Boolean.class,
            StringBuilders.concat(TimeExtKt.cleanDay(System.currentTimeMillis()), "todayInMotionCenter_"), "default_sp", new TypeToken<Boolean>() {
    }.getType());
    /**
     * The key comes from cleanDay applied to the time when the class loads, joined with a fixed
     * suffix. Because the delegate field is static final, that key is computed once per process,
     * and later calls keep using it even if cleanDay of a later time would differ.
     */
    public final boolean getTodayInMotionCenter() {
        return (Boolean)todayInMotionCenter$delegate.getValue(this, $$delegatedProperties[5]);
    }
    public final void setTodayInMotionCenter(boolean value) {
        todayInMotionCenter$delegate.setValue(this, $$delegatedProperties[5], value);
    }

    /**
     * 动效中心是否已打开过
     */
    private static final ReadWriteProperty inMotionCenter$delegate = new SPDelegate(Boolean.FALSE, Boolean.class, null, "default_sp", new TypeToken<Boolean>() {
    }.getType());
    /**
     * Unlike getTodayInMotionCenter, this delegate has no time-derived key, so its value is not
     * tied to the load-time day.
     */
    public final boolean getInMotionCenter() {
        return (Boolean)inMotionCenter$delegate.getValue(this, $$delegatedProperties[6]);
    }
    public final void setInMotionCenter(boolean value) {
        inMotionCenter$delegate.setValue(this, $$delegatedProperties[6], value);
    }

    /**
     * 首次引导是否完成
     */
    private static final ReadWriteProperty firstGuideFinish$delegate = new SPDelegate(Boolean.FALSE, Boolean.class, null, "default_sp", new TypeToken<Boolean>() {
    }.getType());
    public final boolean getFirstGuideFinish() {
        return (Boolean)firstGuideFinish$delegate.getValue(this, $$delegatedProperties[7]);
    }
    public final void setFirstGuideFinish(boolean value) {
        firstGuideFinish$delegate.setValue(this, $$delegatedProperties[7], value);
    }

    /**
     * 首次是否已上报语言
     */
    private static final ReadWriteProperty firstReportLanguage$delegate = new SPDelegate(Boolean.FALSE, Boolean.class, null, "default_sp", new TypeToken<Boolean>() {
    }.getType());
    /**
     * Separate from getFirstReportInLanguage at index 9; the two flags are read and written
     * independently.
     */
    public final boolean getFirstReportLanguage() {
        return (Boolean)firstReportLanguage$delegate.getValue(this, $$delegatedProperties[8]);
    }
    public final void setFirstReportLanguage(boolean value) {
        firstReportLanguage$delegate.setValue(this, $$delegatedProperties[8], value);
    }

    /**
     * 首次语言上报标记
     */
    private static final ReadWriteProperty firstReportInLanguage$delegate = new SPDelegate(Boolean.FALSE, Boolean.class, null, "default_sp", new TypeToken<Boolean>() {
    }.getType());
    public final boolean getFirstReportInLanguage() {
        return (Boolean)firstReportInLanguage$delegate.getValue(this, $$delegatedProperties[9]);
    }
    public final void setFirstReportInLanguage(boolean value) {
        firstReportInLanguage$delegate.setValue(this, $$delegatedProperties[9], value);
    }

    /**
     * 今日是否滑动过
     */
    private static final ReadWriteProperty todayInScroll$delegate = new SPDelegate(Boolean.FALSE, Boolean.class,
            StringBuilders.concat(TimeExtKt.cleanDay(System.currentTimeMillis()), "todayInScroll_"), "default_sp", new TypeToken<Boolean>() {
    }.getType());
    /**
     * Uses the same load-time key scheme as getTodayInMotionCenter with a different suffix, so the
     * flags do not share a key.
     */
    public final boolean getTodayInScroll() {
        return (Boolean)todayInScroll$delegate.getValue(this, $$delegatedProperties[10]);
    }
    public final void setTodayInScroll(boolean value) {
        todayInScroll$delegate.setValue(this, $$delegatedProperties[10], value);
    }

    /**
     * 今日是否滑动到底部过
     */
    private static final ReadWriteProperty todayInScrollBottom$delegate = new SPDelegate(Boolean.FALSE, Boolean.class,
            StringBuilders.concat(TimeExtKt.cleanDay(System.currentTimeMillis()), "todayInScrollBottom_"), "default_sp", new TypeToken<Boolean>() {
    }.getType());
    /**
     * Same load-time key scheme with its own suffix, kept apart from getTodayInScroll.
     */
    public final boolean getTodayInScrollBottom() {
        return (Boolean)todayInScrollBottom$delegate.getValue(this, $$delegatedProperties[11]);
    }
    public final void setTodayInScrollBottom(boolean value) {
        todayInScrollBottom$delegate.setValue(this, $$delegatedProperties[11], value);
    }
}
