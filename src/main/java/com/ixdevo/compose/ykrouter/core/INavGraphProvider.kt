/*
 * Declares an empty interface, so implementers gain a type but no members.
 */
package com.ixdevo.compose.ykrouter.core

interface INavGraphProvider
