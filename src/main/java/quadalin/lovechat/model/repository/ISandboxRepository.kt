package quadalin.lovechat.model.repository

import quadalin.lovechat.model.entity.SandboxChat

/**
 * Every operation takes a language and returns the resulting chat list.
 */
interface ISandboxRepository {
    suspend fun loadSandboxSample(language: String): List<SandboxChat>
    suspend fun saveSandboxSample(language: String): List<SandboxChat>
    suspend fun resetSandbox(language: String): List<SandboxChat>
}
