package quadalin.lovechat.model.repository

/**
 * Every operation takes a language and returns the resulting chat list.
 */
interface ISandboxRepository {
    suspend fun loadSandboxSample(language: String): List<LChat>
    suspend fun saveSandboxSample(language: String): List<LChat>
    suspend fun resetSandbox(language: String): List<LChat>
}
