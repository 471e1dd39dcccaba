package com.sytarex.phonelive.event

/**
 * 技能头部统计（接单数、服务人数、总收入）
 */
class SkillInfoTopEvent(var number1: Int, var number2: Int, var number3: Int)
