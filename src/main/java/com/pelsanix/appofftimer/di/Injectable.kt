/*
 * Declares an empty marker interface with no members and no behavior.
 */
package com.pelsanix.appofftimer.di

interface Injectable
