/*
 * Supplies the options for a profile label picker. Two short lists are returned right away in
 * their fixed order, each entry wrapped in a new bean with selected set to false. Three larger
 * pools are shuffled on the IO dispatcher, cut to 12 entries and published through LiveData.
 * Callers observe the LiveData fields and call the matching get method whenever they want a fresh
 * random batch. The pools never change, and selection state is not kept here.
 */
package com.sytarex.phonelive.moudel.material.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytarex.phonelive.moudel.material.bean.SelectLabelBean
import com.sytarex.phonelive.moudel.material.bean.SexTrendLabelBean
import com.sytarex.phonelive.moudel.material.bean.SocialTrendLabelBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LabelViewModel : ViewModel() {

    /**
     * getSexTrendLabel returns these in this exact order, so list position is display order.
     */
    private val sexTrendLabelList = listOf(
        "小哥哥",
        "小姐姐",
        "双性恋",
        "异性恋",
        "Les",
        "Gay",
        "泛性恋",
        "无爱者",
        "性单恋"
    )

    private val socialTrendLabelList = listOf(
        "聊聊天",
        "建立友谊",
        "线上恋人",
        "同城约见",
        "正式交往",
        "Crush",
        "长期陪伴",
        "情绪树洞",
        "连麦哄睡",
        "恋爱奔现"
    )

    /**
     * Only 12 of these are shown per call, picked at random, so their order here has no effect.
     */
    private val selfLabelList = listOf(
        "社交牛人",
        "专一",
        "TS",
        "小杠精",
        "夜场爱好者",
        "多重角色",
        "声控",
        "选择困难",
        "才华出众",
        "特单纯",
        "干饭王",
        "妹控",
        "社畜",
        "呆萌",
        "丝袜控",
        "安静",
        "为人厚道",
        "夜猫子",
        "伪娘",
        "乐观",
        "天赋异禀",
        "现实主义",
        "话痨",
        "学霸",
        "活泼开朗",
        "叔控",
        "靠谱",
        "女子装",
        "文艺范儿",
        "制服控",
        "腐宅",
        "强迫症",
        "萝莉控",
        "足控",
        "手控",
        "爱撒娇",
        "美食家",
        "平凡打工人",
        "有进取心",
        "佛系",
        "中二病晚期",
        "Gay",
        "叛逆",
        "御姐控",
        "老板",
        "轻奢",
        "聪明善良",
        "理论大师",
        "宝藏少年",
        "热血青年",
        "妈宝",
        "小清新",
        "完美主义",
        "拖延症",
        "独行侠",
        "美腿控",
        "欢乐逗比",
        "才貌双全",
        "高冷范儿",
        "阳光开朗",
        "土豪",
        "普通网友",
        "爱分享",
        "社恐",
        "好相处",
        "小鲜肉"
    )

    private val wantLabelList = listOf(
        "文图",
        "剧情",
        "纯文字",
        "角色扮演",
        "蹦迪",
        "吃鸡",
        "K歌",
        "鱼塘",
        "二次元",
        "Cosplay",
        "露营",
        "Pia戏",
        "户外",
        "洛丽塔",
        "盲盒交友",
        "小黑屋",
        "宠物",
        "手控",
        "语C",
        "处CP",
        "同城约见",
        "夜场",
        "视频",
        "刺激的",
        "假装情侣",
        "古装",
        "文聊",
        "仪式感",
        "做任务",
        "束身衣",
        "管教"
    )

    /**
     * "海王" appears twice here; getRefuseLabel removes the repeat with distinct() so a batch never
     * shows it twice.
     */
    private val refuseLabelList = listOf(
        "骚扰",
        "口嗨",
        "假正经",
        "已婚",
        "PUA",
        "海王",
        "油腻",
        "虚伪",
        "大叔",
        "小仙女",
        "小鲜肉",
        "约束",
        "邋遢",
        "未成年",
        "海王",
        "脏",
        "脾气差",
        "傻白甜",
        "无聊",
        "凤凰男",
        "妈宝男",
        "NC",
        "找茬",
        "神经质",
        "变态",
        "口是心非",
        "自以为是",
        "异地",
        "装X",
        "不上进",
        "暴力",
        "抠门",
        "装高冷",
        "重口味"
    )

    /**
     * Each of these three fields is set only through postValue from background coroutines; two
     * quick calls may merge, so observers can see only the later batch.
     */
    val selfLabelLiveData = MutableLiveData<List<SelectLabelBean>>()
    val wantLabelLiveData = MutableLiveData<List<SelectLabelBean>>()
    val refuseLabelLiveData = MutableLiveData<List<SelectLabelBean>>()

    /**
     * Every call builds new beans with selected false, so any earlier selection must be kept by
     * the caller.
     */
    fun getSexTrendLabel(): List<SexTrendLabelBean> {
        return sexTrendLabelList.map {
            SexTrendLabelBean().apply {
                name = it
                selected = false
            }
        }
    }

    fun getSocialTrendLabel(): List<SocialTrendLabelBean> {
        return socialTrendLabelList.map {
            SocialTrendLabelBean().apply {
                name = it
                selected = false
            }
        }
    }

    fun getSelfLabel() {
        // postValue is used below because this block runs off the main thread, where setValue is
        // not allowed.
        viewModelScope.launch(Dispatchers.IO) {
            val randomLabels = selfLabelList.shuffled()
            // shuffled() returns a new list and leaves the pool unchanged; take(12) then always
            // yields 12 entries, because the pool is larger than 12.
            val resultList = randomLabels.take(12).map {
                SelectLabelBean().apply {
                    name = it
                    selected = false
                }
            }
            selfLabelLiveData.postValue(resultList)
        }
    }

    fun getWantLabel() {
        viewModelScope.launch(Dispatchers.IO) {
            val randomLabels = wantLabelList.shuffled()
            val resultList = randomLabels.take(12).map {
                SelectLabelBean().apply {
                    name = it
                    selected = false
                }
            }
            wantLabelLiveData.postValue(resultList)
        }
    }

    fun getRefuseLabel() {
        viewModelScope.launch(Dispatchers.IO) {
            // Dedupe before shuffling: 34 entries become 33 unique ones, and 12 of those are
            // taken.
            val randomLabels = refuseLabelList.distinct().shuffled()
            val resultList = randomLabels.take(12).map {
                SelectLabelBean().apply {
                    name = it
                    selected = false
                }
            }
            refuseLabelLiveData.postValue(resultList)
        }
    }
}
