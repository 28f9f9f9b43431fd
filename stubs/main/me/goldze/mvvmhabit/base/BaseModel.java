// Stand-in for MVVMHabit's BaseModel (the library is not served): the type of a view model's data source.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
