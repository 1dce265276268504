// Stand-in for DataStore's internal read result: a value or the failure that ended the read.
package unnamed

abstract class Result

class Success(val value: Any?) : Result()

class Failure(val throwable: Throwable) : Result()
