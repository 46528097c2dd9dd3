/*
 * Implements the getUrlFromDict expression function with the same steps as GetDictUrl.
 * getDictValue reads the value from the dictionary argument, and it must be a String. validateUrl
 * checks it and the result is wrapped in a Url. Any other value goes to throwInvalidArgs with URL
 * as the expected type.
 */
package com.yandex.div.evaluable.function

import com.yandex.div.evaluable.Evaluable
import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.EvaluationContext
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.FunctionArgument
import com.yandex.div.evaluable.types.Url

object GetUrlFromDict : Function() {
    private const val NAME = "getUrlFromDict"

    private val ARGS = listOf(
        FunctionArgument(EvaluableType.DICT),
        FunctionArgument(EvaluableType.STRING, true)
    )

    private val RESULT_TYPE = EvaluableType.URL

    override val isPure: Boolean = false

    override fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: Evaluable,
        args: List<Any>
    ): Any = Url(
        evaluateUrl(evaluationContext, expressionContext, args)
    )

    protected fun evaluateUrl(
        evaluationContext: EvaluationContext,
        expressionContext: Evaluable,
        args: List<Any>
    ): String {
        val rawValue = getDictValue(name, args)

        // A value that is not a String, such as a number or a nested dict, makes the cast null.
        // The raw value is then reported through throwInvalidArgs instead of producing a Url.
        return (rawValue as? String)?.validateUrl()
            ?: throwInvalidArgs(name, args, RESULT_TYPE, rawValue)
    }

    override val declaredArgs: List<FunctionArgument> get() = ARGS

    override val name: String get() = NAME

    override val resultType: EvaluableType get() = RESULT_TYPE
}
