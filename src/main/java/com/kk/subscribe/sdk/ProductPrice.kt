/*
 * Holds one product's price details keyed by id, with the price fields set after construction;
 * equality and hashing use the id alone, so instances that differ only in price are equal.
 */
package com.kk.subscribe.sdk

import androidx.annotation.Keep
import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * 商品价格信息类
 */
@Keep
data class ProductPrice(
    val id: String,
) {
    // 基础价格信息
    var price: String = ""

    // 货币单位的微单位值（1/100万），如 29990000 (相当于 29.99)
    var priceAmountMicros: Long = 0L

    // 货币代码
    var priceCurrencyCode: String = ""

    // 原价
    var originalPrice: String = ""

    // 试用期信息
    // ISO 8601 时间段格式，如 "P3D"（3天），为空表示无试用期
    var freeTrialPeriod: String = ""

    companion object {
        private val EMPTY = ProductPrice("")
    }

    /**
     * Counts as empty when either the id or the price string is blank.
     */
    fun isEmpty() = id.isEmpty() || price.isEmpty()

    /**
     * Truncates the ISO 8601 duration to whole days, so "P3D" gives 3 and "PT36H" gives 1; an
     * empty or unparseable period gives -1.
     */
    fun getPeriodDay(): Int {
        if (freeTrialPeriod.isNotEmpty()) {
            Duration.parseIsoStringOrNull(freeTrialPeriod)?.let {
                return it.toLong(DurationUnit.DAYS).toInt()
            }
        }
        return -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPrice) return false
        if (this.id != other.id) {
            return false
        }
        return true
    }

    /**
     * Agrees with equals, which compares only id.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
        return "ProductPrice(" +
                "id='$id', " +
                "price='$price', " +
                "priceAmountMicros=$priceAmountMicros, " +
                "priceCurrencyCode='$priceCurrencyCode', " +
                "originalPrice='$originalPrice', " +
                "freeTrialPeriod='$freeTrialPeriod'" +
                ")"
    }
}
