/*
 * Declares an interface that has no members.
 */
package quadalin.lovechat.model.repository

interface IStatisticRepository
