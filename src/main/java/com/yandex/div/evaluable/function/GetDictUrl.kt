/*
 * Implements the getDictUrl expression function. evaluate takes a value from the dictionary
 * argument with getDictValue, requires it to be a String and runs validateUrl on it. It then wraps
 * the result in a Url. A value that is not a String goes to throwInvalidArgs with URL as the
 * expected type, so no Url is built.
 */
package com.yandex.div.evaluable.function

import com.yandex.div.evaluable.Evaluable
import com.yandex.div.evaluable.EvaluableType
import com.yandex.div.evaluable.EvaluationContext
import com.yandex.div.evaluable.Function
import com.yandex.div.evaluable.FunctionArgument
import com.yandex.div.evaluable.types.Url

object GetDictUrl : Function() {
    private const val NAME = "getDictUrl"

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

        // The safe cast gives null for any value that is not a String, such as a number or a
        // nested dict. The elvis then passes that raw value to throwInvalidArgs for the error.
        return (rawValue as? String)?.validateUrl()
            ?: throwInvalidArgs(name, args, RESULT_TYPE, rawValue)
    }

    override val declaredArgs: List<FunctionArgument> get() = ARGS

    override val name: String get() = NAME

    override val resultType: EvaluableType get() = RESULT_TYPE
}
