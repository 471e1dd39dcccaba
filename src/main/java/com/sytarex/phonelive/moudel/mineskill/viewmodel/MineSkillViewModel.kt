/*
 * Backs the skill-management screens by building a request bean for each action, signing it with
 * RequestSigner.signJsonBody into a triple, and sending it through ApiClient inside
 * viewModelScope, so the work is cancelled along with the ViewModel. Results reach the UI in two
 * ways: game lists, skill pages and prices are posted to the LiveData fields, while one-off
 * actions report through caller callbacks with 1 for success and -1 for failure. Several members
 * only wrap package-level helpers that share their names. Those helpers are imported under
 * aliases, because inside the class an unaliased call would resolve to the member itself. The
 * methods that call the API here turn failures into empty lists, a failed PageResult, a -1 code or
 * a toast.
 */
package com.sytarex.phonelive.moudel.mineskill.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.sytarex.phonelive.base.PageResult
import com.sytarex.phonelive.dialog.bean.SkillAttributeBean
import com.sytarex.phonelive.moudel.mineskill.bean.RequestRemoveSkill
import com.sytarex.phonelive.moudel.mineskill.bean.RequestSelectedGame
import com.sytarex.phonelive.moudel.mineskill.bean.RequestSkillList
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseMineSkill
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseSelectedGame
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseSkillInfo
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseSkillPrice
import com.sytarex.phonelive.moudel.mineskill.bean.SelectGameBean
import com.sytarex.phonelive.moudel.mineskill.bean.mineSkill
import app.api.ApiClient
import app.api.ApiResult
import app.api.ApiService
import app.api.RequestSigner
import app.api.getOrThrow
import com.sytarex.phonelive.moudel.mineskill.bean.RequestSkillAttribute
import com.sytarex.phonelive.moudel.mineskill.bean.RequestSubmitSkill
import com.sytarex.phonelive.moudel.mineskill.viewmodel.GainSkillInfoData as gainSkillInfoDataRequest
import com.sytarex.phonelive.moudel.mineskill.viewmodel.OnOrOffSkillSwitch as onOrOffSkillSwitchRequest
import com.sytarex.phonelive.moudel.mineskill.viewmodel.deleteSkillPic as deleteSkillPicRequest
import com.sytarex.phonelive.moudel.mineskill.viewmodel.removeSkill as removeSkillRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineSkillViewModel : ViewModel() {

    /**
     * On failure this is posted an empty ArrayList rather than null, so observers can show an
     * empty picker.
     */
    val selectGameLiveData = MutableLiveData<List<SelectGameBean>?>()
    val skillAttributeLiveData = MutableLiveData<List<SkillAttributeBean>?>()
    /**
     * Each load posts PageResult(pageNo, ok, list); for example, a failed page 3 posts
     * PageResult(3, false, empty list), so observers can tell a failed page from an empty one.
     */
    var mineSkillLiveData = MutableLiveData<PageResult<List<mineSkill>>>()
    /**
     * Updated only on ApiResult.Ok; on either error kind it keeps its previous value and a toast
     * is shown instead.
     */
    var priceDataLiveData = MutableLiveData<ResponseSkillPrice>()

    /**
     * Shared pattern: the request bean is signed and sent by the helper of the same name in this
     * package; launched on the main dispatcher, so the callback runs on the main thread, with 1 (or
     * the new value) on success and -1 (or the message) on failure.
     */
    fun GainSkillInfoData(usId: String, sucFun: (data: ResponseSkillInfo) -> Unit) {
        // Unlike the neighbouring wrappers, this one launches on Dispatchers.IO, so the helper
        // starts off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            gainSkillInfoDataRequest(usId, sucFun)
        }
    }

    fun OnOrOffSkillSwitch(skillId: String, msgFun: (msg: Int) -> Unit) {
        viewModelScope.launch {
            onOrOffSkillSwitchRequest(skillId, msgFun)
        }
    }

    fun deleteSkillPic(pictureId: String, msgFun: (msg: Int?) -> Unit) {
        viewModelScope.launch {
            deleteSkillPicRequest(pictureId, msgFun)
        }
    }

    fun removeSkill(usId: String, msgFun: (msg: String?) -> Unit) {
        viewModelScope.launch {
            removeSkillRequest(usId, msgFun)
        }
    }

    fun selectGameList(types: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val req = RequestSelectedGame().apply { type = types }
            val encrypted = RequestSigner.signJsonBody(req)
            // The lambda runs with ApiService as its receiver, and the signed triple is spread
            // into the three arguments that every endpoint called directly here takes.
            val result = ApiClient.request(ApiService::class.java) {
                selectGame(encrypted.first, encrypted.second, encrypted.third)
            }
            try {
                // An exception from getOrThrow or from the cast is caught below, which posts an
                // empty list.
                val bean = result.getOrThrow() as ResponseSelectedGame
                selectGameLiveData.postValue(bean.list)
            } catch (e: Exception) {
                e.printStackTrace()
                selectGameLiveData.postValue(ArrayList())
            }
        }
    }

    fun setSkillInfo(
        usId: String,
        paramsKey: String,
        paramsValue: String,
        msgFun: (msg: Int?) -> Unit
    ) {
        viewModelScope.launch {
            // Putting the callback first matches no member overload, so this call resolves to the
            // callback-first function and not to this member, which avoids recursion.
            setSkillInfo(msgFun, usId, paramsKey, paramsValue)
        }
    }

    fun settingSkillPrice(usId: String, priceId: String, msgFun: (msg: Int?) -> Unit) {
        viewModelScope.launch {
            // The same callback-first argument order selects the non-member function here and in
            // settingSkillVoice.
            settingSkillPrice(msgFun, usId, priceId)
        }
    }

    fun settingSkillVoice(
        usId: String,
        desc: String,
        play: String,
        duration: String,
        msgFun: (msg: Int?) -> Unit
    ) {
        viewModelScope.launch {
            settingSkillVoice(msgFun, usId, desc, play, duration)
        }
    }

    /**
     * The game's options for one field; the callback gets 1 and the list, or -1 and an empty list.
     */
    fun skillAttributeList(
        skillId: String,
        field: String,
        usId: String,
        sucFun: (data: Int?, list: MutableList<SkillAttributeBean>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val encrypted = RequestSigner.signJsonBody(RequestSkillAttribute().apply { skill_id = skillId; this.field = field; us_id = usId })
            val result = ApiClient.request(ApiService::class.java) {
                getSkillSelectNameList(encrypted.first, encrypted.second, encrypted.third)
            }
            if (result is ApiResult.Ok) {
                // toMutableList copies the response list because the callback's parameter type
                // requires a MutableList.
                withContext(Dispatchers.Main) { sucFun(1, result.data.list.toMutableList()) }
            } else {
                // BizError and OtherError are not told apart here; the server message is dropped.
                withContext(Dispatchers.Main) { sucFun(-1, ArrayList()) }
            }
        }
    }

    fun skillListData(toUid: String, pageNo: Int, msgFun: (list: List<mineSkill>?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val req = RequestSkillList().apply { p = pageNo; touid = toUid }
            val encrypted = RequestSigner.signJsonBody(req)
            val result = ApiClient.request(ApiService::class.java) {
                getMySkillList(encrypted.first, encrypted.second, encrypted.third)
            }
            try {
                // A non-Ok result or a failed cast jumps to the catch, so the success post and the
                // success callback never both run with partial data.
                val bean = result.getOrThrow() as ResponseMineSkill
                mineSkillLiveData.postValue(PageResult(pageNo, true, bean.list))
                // msgFun is called from the IO coroutine itself, with no switch to the main
                // dispatcher, right after the LiveData post.
                msgFun(bean.list)
            } catch (e: Exception) {
                e.printStackTrace()
                mineSkillLiveData.postValue(PageResult(pageNo, false, ArrayList()))
                // The callback gets an empty list on failure, the same value as an empty page, so
                // only the LiveData's flag distinguishes the two cases.
                msgFun(ArrayList())
            }
        }
    }

    fun skillPriceInfo(usId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The price lookup reuses the remove-skill request bean and sends only us_id.
            val req = RequestRemoveSkill().apply { us_id = usId }
            val encrypted = RequestSigner.signJsonBody(req)
            val result = ApiClient.request(ApiService::class.java) {
                getSkillPrice(encrypted.first, encrypted.second, encrypted.third)
            }
            // BizError toasts the server's own msg, while OtherError toasts a fixed network-error
            // text.
            when (result) {
                is ApiResult.Ok -> priceDataLiveData.postValue(result.data)
                is ApiResult.BizError -> ToastUtils.showShort(result.msg)
                is ApiResult.OtherError -> ToastUtils.showShort("网络异常，请稍后再试")
            }
        }
    }

    fun submitSkillAttribute(
        skillId: String,
        rankId: String,
        images: String,
        desc: String,
        msgFun: (msg: Int?, skillId: String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The images string is sent unchanged as game_images, and desc goes in des.
            val encrypted = RequestSigner.signJsonBody(RequestSubmitSkill().apply { skill_id = skillId; rank_id = rankId; game_images = images; des = desc })
            val result = ApiClient.request(ApiService::class.java) {
                submitSkillApplication(encrypted.first, encrypted.second, encrypted.third)
            }
            // The second argument is the message shown on failure.
            when (result) {
                is ApiResult.Ok -> withContext(Dispatchers.Main) { msgFun(1, "") }
                is ApiResult.BizError -> withContext(Dispatchers.Main) { msgFun(-1, result.msg) }
                is ApiResult.OtherError -> withContext(Dispatchers.Main) { msgFun(-1, "网络异常，请稍后再试") }
            }
        }
    }
}
