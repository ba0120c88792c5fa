/*
 * Asks the API for pay info on the given game ids, sent as one comma-joined string, and returns
 * the ids whose payType is 0 in ascending order.
 */
package com.pritezo.melritec.pro.shared.domain.game

import com.pritezo.melritec.pro.shared.data.net.ApiService
import com.pritezo.melritec.pro.shared.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetFreeGameUseCase @Inject constructor(
        ioDispatcher: CoroutineDispatcher,
        private val apiService: ApiService
) : UseCase<Collection<Int>, List<Int>>(ioDispatcher) {

    override suspend fun execute(params: Collection<Int>): List<Int> {
        val ids = params.joinToString(separator = ",")
        val response = apiService.getGamePayInfo(ids)
        // A response without data or a games list gives an empty list instead of failing; an empty
        // input still makes the request, with an empty id string.
        val all = response.data?.games ?: return emptyList()
        val freeIds = all
                .filter {
                    it.payType == 0
                }
                .map {
                    it.gameId
                }
        return freeIds.sorted()
    }
}
