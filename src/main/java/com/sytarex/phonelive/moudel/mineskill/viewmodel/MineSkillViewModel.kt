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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineSkillViewModel : ViewModel() {

    val selectGameLiveData = MutableLiveData<List<SelectGameBean>?>()
    val skillAttributeLiveData = MutableLiveData<List<SkillAttributeBean>?>()
    var mineSkillLiveData = MutableLiveData<PageResult<List<mineSkill>>>()
    var priceDataLiveData = MutableLiveData<ResponseSkillPrice>()

    /**
     * Shared pattern: sign on the IO dispatcher, call the API, and invoke the callback on the main
     * thread only for ApiResult.Ok. Any other result produces no callback at all, so callers must
     * not wait on one.
     */
    fun GainSkillInfoData(usId: String, sucFun: (data: ResponseSkillInfo) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val encrypted = RequestSigner.signJsonBody(usId)
            // The three parts of the signed body go to the service in the order signJsonBody
            // returns them.
            val result = ApiClient.request(ApiService::class.java) {
                getSkillInfo(encrypted.first, encrypted.second, encrypted.third)
            }
            if (result is ApiResult.Ok) {
                withContext(Dispatchers.Main) { sucFun(result.data) }
            }
        }
    }

    fun OnOrOffSkillSwitch(skillId: String, msgFun: (msg: Int?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val encrypted = RequestSigner.signJsonBody(skillId)
            val result = ApiClient.request(ApiService::class.java) {
                setOrderStatus(encrypted.first, encrypted.second, encrypted.third)
            }
            if (result is ApiResult.Ok) {
                withContext(Dispatchers.Main) { msgFun(result.data) }
            }
        }
    }

    fun deleteSkillPic(pictureId: String, msgFun: (msg: Int?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val encrypted = RequestSigner.signJsonBody(pictureId)
            val result = ApiClient.request(ApiService::class.java) {
                deleteSkillGameImages(encrypted.first, encrypted.second, encrypted.third)
            }
            if (result is ApiResult.Ok) {
                withContext(Dispatchers.Main) { msgFun(result.data) }
            }
        }
    }

    fun removeSkill(usId: String, msgFun: (msg: String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val encrypted = RequestSigner.signJsonBody(usId)
            val result = ApiClient.request(ApiService::class.java) {
                removeSkill(encrypted.first, encrypted.second, encrypted.third)
            }
            if (result is ApiResult.Ok) {
                withContext(Dispatchers.Main) { msgFun(result.data) }
            }
        }
    }

    fun selectGameList(types: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val req = RequestSelectedGame().apply { type = types }
            val encrypted = RequestSigner.signJsonBody(req)
            val result = ApiClient.request(ApiService::class.java) {
                selectGame(encrypted.first, encrypted.second, encrypted.third)
            }
            // Any exception from getOrThrow or the cast lands here. An empty list is then posted,
            // so observers always receive a value instead of a stale list.
            try {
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
        viewModelScope.launch(Dispatchers.IO) {
            val encrypted = RequestSigner.signJsonBody(usId)
            val result = ApiClient.request(ApiService::class.java) {
                setSkillInfo(encrypted.first, encrypted.second, encrypted.third)
            }
            if (result is ApiResult.Ok) {
                withContext(Dispatchers.Main) { msgFun(result.data) }
            }
        }
    }

    fun settingSkillPrice(usId: String, priceId: String, msgFun: (msg: Int?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val encrypted = RequestSigner.signJsonBody(usId)
            val result = ApiClient.request(ApiService::class.java) {
                setSkillPrice(encrypted.first, encrypted.second, encrypted.third)
            }
            if (result is ApiResult.Ok) {
                withContext(Dispatchers.Main) { msgFun(result.data) }
            }
        }
    }

    fun settingSkillVoice(
        usId: String,
        desc: String,
        play: String,
        duration: String,
        msgFun: (msg: Int?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val encrypted = RequestSigner.signJsonBody(usId)
            val result = ApiClient.request(ApiService::class.java) {
                setSkillInfo(encrypted.first, encrypted.second, encrypted.third)
            }
            if (result is ApiResult.Ok) {
                withContext(Dispatchers.Main) { msgFun(result.data) }
            }
        }
    }

    /**
     * Only skillId is signed and sent. field and usId are not used in the request.
     */
    fun skillAttributeList(
        skillId: String,
        field: String,
        usId: String,
        sucFun: (data: Int?, list: List<SkillAttributeBean>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val encrypted = RequestSigner.signJsonBody(skillId)
            val result = ApiClient.request(ApiService::class.java) {
                getSkillSelectNameList(encrypted.first, encrypted.second, encrypted.third)
            }
            if (result is ApiResult.Ok) {
                // The first argument is the size of the returned list, so callers get the count
                // and the list together.
                withContext(Dispatchers.Main) { sucFun(result.data.size, result.data) }
            }
        }
    }

    /**
     * Unlike the other callbacks, msgFun is called directly on the IO dispatcher, not switched to
     * the main thread.
     */
    fun skillListData(toUid: String, pageNo: Int, msgFun: (list: List<mineSkill>?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val req = RequestSkillList().apply { p = pageNo; touid = toUid }
            val encrypted = RequestSigner.signJsonBody(req)
            val result = ApiClient.request(ApiService::class.java) {
                getMySkillList(encrypted.first, encrypted.second, encrypted.third)
            }
            try {
                val bean = result.getOrThrow() as ResponseMineSkill
                // The PageResult flag is true here and false in the catch below. In both cases
                // pageNo is echoed, so observers can tell a first page from an appended page.
                mineSkillLiveData.postValue(PageResult(pageNo, true, bean.list))
                msgFun(bean.list)
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure, observers still get the page number with an empty list, and msgFun
                // receives an empty list rather than null.
                mineSkillLiveData.postValue(PageResult(pageNo, false, ArrayList()))
                msgFun(ArrayList())
            }
        }
    }

    /**
     * Unlike the callback methods, both error kinds are surfaced to the user: a business error
     * shows its server message, and any other error shows a generic network message.
     */
    fun skillPriceInfo(usId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The price lookup reuses the remove-skill request shape, because it needs only us_id.
            val req = RequestRemoveSkill().apply { us_id = usId }
            val encrypted = RequestSigner.signJsonBody(req)
            val result = ApiClient.request(ApiService::class.java) {
                getSkillPrice(encrypted.first, encrypted.second, encrypted.third)
            }
            when (result) {
                is ApiResult.Ok -> priceDataLiveData.postValue(result.data)
                is ApiResult.BizError -> ToastUtils.x(result.msg)
                is ApiResult.OtherError -> ToastUtils.x("网络异常，请稍后再试")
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
            val encrypted = RequestSigner.signJsonBody(skillId)
            val result = ApiClient.request(ApiService::class.java) {
                submitSkillApplication(encrypted.first, encrypted.second, encrypted.third)
            }
            if (result is ApiResult.Ok) {
                // msgFun always receives an empty string as its second argument, not the skillId
                // passed in.
                withContext(Dispatchers.Main) { msgFun(result.data, "") }
            }
        }
    }
}
