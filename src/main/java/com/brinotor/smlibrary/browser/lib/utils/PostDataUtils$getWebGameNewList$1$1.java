/*
 * Builds the H5 game page model from a GameH5NewData response. The first column with games becomes
 * one headline SMGameListParent, and the remaining columns become parents grouped in pairs. Every
 * game is flagged as H5, and each tag name uses the column's Chinese or English name according to
 * SmStringExtKt.isChina. The result is stored in PostDataUtils as a Pair and that stored Pair goes
 * to the callback. Both outcomes clear isGetWebNewGameList first.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import kotlin.collections.CollectionsKt;

import com.brinotor.smlibrary.browser.lib.bean.Column;
import com.brinotor.smlibrary.browser.lib.bean.GameH5NewData;
import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.entity.SMGameListParent;
import com.brinotor.smlibrary.utils.HttpClientUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class PostDataUtils$getWebGameNewList$1$1 implements HttpClientUtils.OnRequestCallBackBean<GameH5NewData> {
    final HttpClientUtils.OnRequestCallBackBean<Pair> $callback;

    public PostDataUtils$getWebGameNewList$1$1(HttpClientUtils.OnRequestCallBackBean<Pair> callback) {
        this.$callback = callback;
    }

    @Override
    public void onError(String msg) {
        PostDataUtils.isGetWebNewGameList = false;
        this.$callback.onError(msg);
    }

    @Override
    public void onSuccess(GameH5NewData bean) {
        PostDataUtils.isGetWebNewGameList = false;
        List<Column> columns = bean.getColumns();
        // Columns without games are dropped up front, so both the first parent and the grouped
        // pairs are drawn only from columns that have games.
        ArrayList<Column> nonEmptyColumns = new ArrayList<>();
        for (Column column : columns) {
            if (!column.getGames().isEmpty()) {
                nonEmptyColumns.add(column);
            }
        }
        // With no non-empty column the method returns without calling the callback and leaves the
        // stored pair untouched.
        if (nonEmptyColumns.isEmpty()) {
            return;
        }
        List<List<SMGameListParent>> groupedParents = null;
        PostDataUtils.setSmWebGamePair(null);
        SMGameListParent firstParent;
        try {
            Column column = CollectionsKt.firstOrNull(nonEmptyColumns);
            if (column != null) {
                firstParent = new SMGameListParent();
                ArrayList<SMGameInfo> firstGames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(column.getGames(), 10));
                for (SMGameInfo gameInfo : column.getGames()) {
                    gameInfo.setH5Game(true);
                    firstGames.add(gameInfo);
                }
                firstParent.setGameList(firstGames);
                firstParent.setTagId(column.getId());
                firstParent.setTagName(SmStringExtKt.isChina() ? column.getName() : column.getNameEn());
            } else {
                firstParent = null;
            }
        } catch (Throwable ignored) {
            firstParent = null;
        }
        try {
            // The columns after the first one are grouped in chunks of two
            List<Column> remainingColumns = nonEmptyColumns.subList(1, nonEmptyColumns.size());
            ArrayList<Column> filteredColumns = new ArrayList<>();
            for (Column column : remainingColumns) {
                if (!column.getGames().isEmpty()) {
                    filteredColumns.add(column);
                }
            }
            ArrayList<SMGameListParent> parents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredColumns, 10));
            for (Column column : filteredColumns) {
                SMGameListParent gameListParent = new SMGameListParent();
                ArrayList<SMGameInfo> games = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(column.getGames(), 10));
                for (SMGameInfo gameInfo : column.getGames()) {
                    gameInfo.setH5Game(true);
                    games.add(gameInfo);
                }
                gameListParent.setGameList(games);
                gameListParent.setTagId(column.getId());
                gameListParent.setTagName(SmStringExtKt.isChina() ? column.getName() : column.getNameEn());
                parents.add(gameListParent);
            }
            // The arguments are size 2, step 2 and partial windows kept, so a trailing single
            // survives; for example, five parents give [[p1,p2],[p3,p4],[p5]].
            groupedParents = CollectionsKt.windowed(parents, 2, 2, true);
        } catch (Throwable ignored) {
        }
        // If building the groups threw, groupedParents is still null here, nothing is logged and
        // the pair's second element is null.
        if (groupedParents != null) {
            LogExtKt.logE(groupedParents, "secondP");
        }
        // The Pair holds the first parent and the grouped lists, and either may be null; the
        // callback receives this stored instance.
        PostDataUtils.setSmWebGamePair(new Pair(firstParent, groupedParents));
        HttpClientUtils.OnRequestCallBackBean<Pair> callback = this.$callback;
        Pair smWebGamePair = PostDataUtils.getSmWebGamePair();
        callback.onSuccess(smWebGamePair);
    }
}
