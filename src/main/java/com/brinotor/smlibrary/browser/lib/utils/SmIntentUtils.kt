/*
 * Routes taps on promotional items (ad entries, banners, icon tiles and single games) to the
 * screen each one opens, and gates entry to the browser center behind a VIP-time check. Each
 * public jump reads the item's type fields and hands off to SMGameClient, to a direct activity
 * start, or to jumpMotionCenter. jumpMotionCenter shows a loading dialog and refreshes VIP time
 * through PostDataUtils. It then opens the guide, opens SmBrowserAc, or shows a sign-in dialog,
 * and a successful sign-in leads on to a congratulations dialog. The loading, sign-in and
 * congratulations dialogs live in shared fields, so showing a new one first dismisses any instance
 * still showing.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.brinotor.smlibrary.activity.SMVipGameListActivity
import com.brinotor.smlibrary.browser.lib.ac.SmBrowserAc
import com.brinotor.smlibrary.browser.lib.bean.SmVipTimeBean
import com.brinotor.smlibrary.browser.lib.dia.DiaSignCongratulations
import com.brinotor.smlibrary.browser.lib.dia.SmSignDia
import com.brinotor.smlibrary.browser.lib.guide.UseGuideAc
import com.brinotor.smlibrary.browser.lib.utils.intent.withArguments
import com.brinotor.smlibrary.entity.SMADBean
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListBannerParent
import com.brinotor.smlibrary.entity.SMGameListParent
import com.brinotor.smlibrary.entity.SMIconListParent
import com.brinotor.smlibrary.listener.ILockListener
import com.brinotor.smlibrary.utils.HttpClientUtils
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.widget.LoadDia

object SmIntentUtils {

    /**
     * Created by showLoading and closed by the success or error callbacks of jumpMotionCenter.
     */
    private var loading: LoadDia? = null

    private fun showLoading(activity: Activity) {
        // Dismissing the old dialog is wrapped in runCatching, so an exception there still lets
        // the new dialog be created and shown.
        runCatching {
            if (loading!=null&& loading!!.isShowing){
                loading?.dismiss()
            }
        }
        loading = LoadDia(activity)
        loading?.show()
    }
    @JvmStatic
    fun adJump(activity: Activity,smadBean: SMADBean?) {
        // A null bean does nothing. redirectType 1 is a single game, 2 a tag game list, 3 an icon
        // category and 4 an external link; any other value does nothing.
        smadBean?.apply {
            if (redirectType==1){
                gameClick(activity,smadBean.game)
            }else if(redirectType==2){
                //游戏列表
                SMGameClient.getInstance().startGameListSub(smadBean.tag,activity)
            }else if(redirectType==3){
                //圖標分類

                if (smadBean.icon!=null){
                    // Same iconPage mapping as iconListJump: 2 opens the VIP list, 3 opens the
                    // center, and anything else opens the icon's games as a list.
                    if (smadBean.icon.iconPage==2){
                        //vip
                        jumpToVip(activity,smadBean.icon)
                    }else if (smadBean.icon.iconPage==3){
                        jumpMotionCenter(activity,smadBean.icon.iconRedirectUrl,smadBean.icon.showGuide())
                    }else{
                        // The list takes the icon's id and name as its tag, so the sub-list is
                        // labelled after the icon.
                        val smGameListParent = SMGameListParent()
                        smGameListParent.gameList = smadBean.icon.gameList
                        smGameListParent.tagId = smadBean.icon.iconId
                        smGameListParent.tagName = smadBean.icon.iconName
                        SMGameClient.getInstance().startGameListSub(
                            smGameListParent, activity
                        )
                    }
                }
            }else if (redirectType==4){
                //绑定外链
                SMGameClient.getInstance().startWebActivity(smadBean.redirectUrl, activity)
            }
        }
    }

    @JvmStatic
    fun bannerJump(activity: Activity, bannerBean: SMGameListBannerParent?) {
        if (null == bannerBean) return

        // bannerType 3 opens the center; every other type opens either the banner's game or its
        // link.
        if (bannerBean.bannerType == 3) {
            //中心
            jumpMotionCenter(activity,bannerBean.redirectUrl,bannerBean.showGuide())
        } else {
            //游戏
            if (bannerBean.redirectUrl.isEmpty() || bannerBean.redirectUrl == "null") {
                // A redirectUrl that is empty or is the literal text "null" counts as having no
                // link, so the banner's game is started instead.
                gameClick(activity,bannerBean.game)
            } else {
                //打开外链
                SMGameClient.getInstance().startWebActivity(
                    bannerBean.redirectUrl, activity

                )
            }
        }
    }

    private fun gameClick(activity: Activity,info: SMGameInfo) {
        // A click listener registered on SMGameClient takes precedence; without one, SMGameClient
        // starts the game itself and the result callback ignores its Boolean.
        if (SMGameClient.getInstance().gameListItemClickListener != null) {
            SMGameClient.getInstance().gameListItemClickListener.gameItemClick(activity,info)

        } else {
            SMGameClient.getInstance().startGame(info,activity) { b -> }
        }
    }

    @JvmStatic
    fun h5GameJump(activity: Activity, info: SMGameInfo?) {
        // A null info does nothing. Otherwise resourceUrl opens in the web activity with the flag
        // true and the game's gid.
        info?:return
        SMGameClient.getInstance().startWebActivity(
            info.resourceUrl,
            activity,
            true,
            info.gid
        )
    }
    @JvmStatic
    fun iconListJump(activity: Activity, smIconBean: SMIconListParent?) {
        smIconBean?:return
        smIconBean.apply {
            // iconPage 2 goes to the VIP list, 3 to the center, and anything else builds an
            // SMGameListParent from the icon's games, id and name.
            if (iconPage==2){
                //vip
                jumpToVip(activity,this)
            }else if (iconPage==3){
                jumpMotionCenter(activity,smIconBean.iconRedirectUrl,smIconBean.showGuide())
            }else {
                val smGameListParent = SMGameListParent()
                smGameListParent.gameList = smIconBean.gameList
                smGameListParent.tagId = smIconBean.iconId
                smGameListParent.tagName = smIconBean.iconName
                SMGameClient.getInstance().startGameListSub(
                    smGameListParent, activity
                )
            }



        }
    }
    private fun jumpToVip(activity: Activity,smIconListParent: SMIconListParent) {
        val intent = Intent(activity,SMVipGameListActivity::class.java)
        val bundle = Bundle()
        // The whole icon bean travels as a Parcelable under the key "game", so
        // SMVipGameListActivity has to read it back with that key.
        bundle.putParcelable("game",smIconListParent)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun smartJump(activity: Activity,bean:Any?){
        // Dispatches on the runtime type; null or any other type does nothing. An SMGameInfo with
        // isH5Game set opens in the web activity, and any other game goes through gameClick.
        if (bean is SMGameListBannerParent)bannerJump(activity,bean)
        else if (bean is SMIconListParent)iconListJump(activity,bean)
        else if (bean is SMADBean)adJump(activity,bean)
        else if (bean is SMGameInfo)if (bean.isH5Game) h5GameJump(activity,bean) else gameClick(activity,bean)
    }



    /**
     * 进入中心页面，无剩余时长时弹出签到
     */
    @JvmStatic
    @JvmOverloads
    fun jumpMotionCenter(activity: Activity,url: String?,showGuide:Boolean=false){
        // A blank url or the text "null" leaves the current home and search URLs as they are; any
        // other value replaces both.
        if (!url.isNullOrBlank()&&url!="null"){
            WebPageHelper.setHomeUrl(url)
            WebPageHelper.setHomeSearchUrl(url)
        }
        // Visits are reported before the VIP check, so they are counted even when the refresh
        // fails.
        PostDataUtils.reportTodayFirstInCenter()
        PostDataUtils.reportInCenter()
        activity.runOnUiThread {
            showLoading(activity)
        }
        // Decision after the refresh: the guide opens only if it is unfinished and showGuide is
        // true. Otherwise the browser opens when the center is unlocked or time remains, and if
        // neither holds the sign dialog appears. Example: alreadyFinishGuide=false,
        // showGuide=false, haveTime=true leads to SmBrowserAc.
        PostDataUtils.refreshVipTime(object : HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean> {
            override fun onSuccess(timeBean: SmVipTimeBean) {
                // Only the dialog work is posted to the UI thread; the startActivity calls below
                // run on the callback's own thread.
                activity.runOnUiThread {
                    dismissLoadingOnSuccess()
                }
                if (!timeBean.alreadyFinishGuide && showGuide) {
                    val intent = Intent(activity, UseGuideAc::class.java)
                    intent.withArguments("isFirstIn" to true)
                    activity.startActivity(intent)
                } else {
                    if (SMGameClient.getInstance().isUnLockMotionCenter)
                        activity.startActivity(Intent(activity, SmBrowserAc::class.java))
                    else if (timeBean.haveTime){
                        activity.startActivity(Intent(activity, SmBrowserAc::class.java))
                    }else{
                        //签到
                        activity.runOnUiThread {
                            showSignDialog(activity,timeBean)
                        }
                    }
                }
            }

            // On failure only the loading dialog closes and no screen opens.
            override fun onError(msg: String?) {
                activity.runOnUiThread {
                    dismissLoadingOnError()
                }
            }
        })
    }


    /** 处理 onSuccess 的对话框关闭逻辑 */
    private fun dismissLoadingOnSuccess() {
        // The field is cleared only if the dialog was showing. The error path keeps the reference,
        // and showLoading later replaces it.
        runCatching {
            if (loading?.isShowing == true) {
                loading?.dismiss()
                loading = null
            }
        }
    }

    /** 处理 onError 的对话框关闭逻辑 */
    private fun dismissLoadingOnError() {
        runCatching {
            loading?.dismiss()
        }
    }

    /**
     * Held across calls so that a repeated sign-in or reward flow can dismiss the dialog still on
     * screen.
     */
    private var diaSignCongratulations: DiaSignCongratulations?=null
    private var smSignDia: SmSignDia?=null



    private fun showSignDialog(activity: Activity, timeBean: SmVipTimeBean?){
        runCatching {
            //签到弹窗
            if (smSignDia!=null&& smSignDia!!.isShowing){
                smSignDia?.dismiss()
                smSignDia = null
            }
        }
        smSignDia = SmSignDia(activity).apply {
            setData(timeBean)
            // The lock listener is global on SMGameClient. When it reports an unlock, the browser
            // opens and the sign dialog closes.
            SMGameClient.getInstance().setILockListener(object : ILockListener {
                override fun isUnLockMotionCenter(isUnLock: Boolean) {
                    if (isUnLock){
                        activity.startActivity(Intent(activity, SmBrowserAc::class.java))
                        runCatching {
                            if (smSignDia!=null&& smSignDia!!.isShowing){
                                smSignDia?.dismiss()
                                smSignDia = null
                            }
                        }
                    }
                }
            })
            // Clears the global listener on dismiss, so later unlock events no longer open the
            // browser through this dialog.
            setOnDismissListener { clearLockListener(it) }
            setVipAction {
                // If the center is already unlocked, the VIP button opens the browser directly.
                // Otherwise it reports the tap and starts payment through the host's listener;
                // when no listener is set, only the report happens.
                if (SMGameClient.getInstance().isUnLockMotionCenter) {
                    activity.startActivity(Intent(activity, SmBrowserAc::class.java))
                } else {
                    PostDataUtils.reportOpenVip()
                    if (SMGameClient.getInstance().iVipPayClickListener != null) SMGameClient.getInstance().iVipPayClickListener.startVipPay(activity)
                }
            }
            setSignAction {
                // A successful sign-in shows the congratulations dialog on the UI thread. Errors
                // are ignored, so the sign dialog stays open.
                PostDataUtils.sign(object :HttpClientUtils.OnRequestCallBackBean<SmVipTimeBean>{
                    override fun onSuccess(bean: SmVipTimeBean) {
                        activity.runOnUiThread {
                            showCongratulationsDialog(activity,bean)
                        }
                    }

                    override fun onError(msg: String?) {

                    }

                })
            }
            show()
        }

    }

    /**
     * Removes the lock listener that showSignDialog installed.
     */
    private fun clearLockListener(di: DialogInterface) {
        SMGameClient.getInstance().setILockListener(null)
    }



    private fun showCongratulationsDialog(activity: Activity,bean: SmVipTimeBean?){

        runCatching {
            if (diaSignCongratulations!=null&& diaSignCongratulations!!.isShowing){
                diaSignCongratulations?.dismiss()
                diaSignCongratulations = null
            }
        }
        diaSignCongratulations = DiaSignCongratulations(activity).apply {
            setData(bean)
            // Claiming the reward opens the browser and then dismisses this dialog through the
            // interface passed to the action.
            setGetAction {
                activity.startActivity(Intent(activity, SmBrowserAc::class.java))
                runCatching {
                    it.dismiss()
                    diaSignCongratulations = null
                }

            }
            show()
        }
        // The sign dialog is closed only after the congratulations dialog is shown; its dismiss
        // listener also clears the lock listener.
        runCatching {
            if (smSignDia!=null&& smSignDia!!.isShowing){
                smSignDia?.dismiss()
                smSignDia = null
            }
        }
    }
}
