package quadalin.lovechat

import kotlin.system.exitProcess
import org.junit.runner.JUnitCore

/** Main of the README's start command: runs StartSession under Robolectric and exits. */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        if (args.isNotEmpty()) System.setProperty("screenshots.dir", args[0])
        val result = JUnitCore.runClasses(StartSession::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
