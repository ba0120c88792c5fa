/*
 * Immutable value holding a game id and name, a pay type and an amount kept as text, compared and
 * hashed on all four fields.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GamePayInfo {

    /**
     * Parameters run gameId, payType, gameName, payMoney, which differs from the field order, so
     * callers must pass both ints first.
     */
    public GamePayInfo(int gameId, int payType, String gameName, String payMoney) {
        this.gameId = gameId;
        this.gameName = gameName;
        this.payType = payType;
        this.payMoney = payMoney;
    }

    public final int gameId;

    public final String gameName;

    public final int payType;

    public final String payMoney;

    @Override
    public int hashCode() {
        int $result = gameId;
        // Calls hashCode on gameName and payMoney directly, so both must be non-null; the JSON
        // adapter rejects nulls for them.
        $result = 31 * $result + gameName.hashCode();
        $result = 31 * $result + payType;
        $result = 31 * $result + payMoney.hashCode();
        return $result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GamePayInfo)) return false;
        GamePayInfo properties = (GamePayInfo) other;
        if (gameId != properties.gameId) {
            return false;
        }
        if (!Intrinsics.areEqual(gameName, properties.gameName)) {
            return false;
        }
        if (payType != properties.payType) {
            return false;
        }
        return Intrinsics.areEqual(payMoney, properties.payMoney);
    }

    @Override
    public String toString() {
        // The labels are the JSON key names, not the field names.
        return "GamePayInfo(game_id=" + gameId + ", game_name=" + gameName + ", pay_type=" + payType + ", pay_money=" + payMoney + ")";
    }

}
