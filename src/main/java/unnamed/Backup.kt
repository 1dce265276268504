package unnamed

import android.content.Context
import java.io.File

/** Whether a restore should tell its callback (MultiStageSuspendLambda stage 0). */
class BackupConfig(@JvmField val enabled: Boolean)

/** Told when a restore is done. */
fun interface RestoreCallback {
    fun notifyDone()
}

/** Where backup archives are read with (MultiStageSuspendLambda stage 1). */
class BackupSource(@JvmField val context: Context)

/** A backup read and checked: the extracted database and the settings JSON, if any. */
class RestoreResult(@JvmField val database: File, @JvmField val settingsJson: String?)

/** A backup archive that cannot be restored; the message says why. */
class BackupException(message: String) : Exception(message)

/** The restore's name for a read backup (SuspendBranchLambda case 6). */
typealias Backup = RestoreResult

val Backup.databaseFile: File get() = database

val Backup.jsonData: String? get() = settingsJson
