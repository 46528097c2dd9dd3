/*
 * Declares three suspending sandbox chat list queries, each taking a language string and returning
 * SandboxChat items.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.model.entity.SandboxChat

interface ISandboxRepository {
    suspend fun getPopularSandboxChatList(language: String): List<SandboxChat>
    suspend fun getNewestSandboxChatList(language: String): List<SandboxChat>
    suspend fun getActualSandboxChatList(language: String): List<SandboxChat>
}
